package f4

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Merged statics; [O] is Room's `DBUtil.query`. */
object x_2 {
    @JvmStatic
    fun O(db: RoomDatabase, sqlQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, sqlQuery, maybeCopy, null)
}
