package e4

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Merged statics; [u] is Room's `getColumnIndexOrThrow`. */
object G_2 {
    @JvmStatic
    fun u(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
