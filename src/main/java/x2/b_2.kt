package x2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.media3.database.StandaloneDatabaseProvider

/**
 * The provider as the compiled code builds it, with its inlined SQLiteOpenHelper arguments;
 * the provider always opens its own "exoplayer_internal.db".
 */
fun b_2(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int): StandaloneDatabaseProvider =
    StandaloneDatabaseProvider(context)
