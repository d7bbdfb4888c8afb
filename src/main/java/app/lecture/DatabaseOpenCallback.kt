/*
 * Subclasses t so that its a method starts the deprecated-lecture migration on the given coroutine
 * scope, using the shared AppDatabase instance's lecture DAO and the stored app context.
 */
package app.lecture

import R3.t
import androidx.sqlite.db.SupportSQLiteDatabase
import android.content.Context
import com.melredex.bvks.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import qa.G_2
import qa.Q_2

class DatabaseOpenCallback(
    private val appContext: Context,
    private val coroutineScope: CoroutineScope,
) : t() {

    override fun a(db: SupportSQLiteDatabase) {
        val instance = AppDatabase.instance
        // The db argument is not used, and with no shared instance stored yet nothing is migrated.
        if (instance != null) {
            // Move lectures from the deprecated preferences store into the database in the background
            G_2.D(coroutineScope, Q_2.b, null, {
                LectureDatabaseHelper.migrateDeprecatedLectures(
                    appContext,
                    instance.lectureDao(),
                )
            }, 2)
        }
    }
}
