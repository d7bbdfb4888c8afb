/*
 * Runs the statement on the DAO's database and resolves the seven column indexes by name once. It
 * then reads the rows into ScreenEvents. The cursor is closed and the statement released however
 * the call ends, including on an exception.
 */
package app.lecture

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.model.ScreenEvent
import java.util.concurrent.Callable

/**
 * Runs a `search_history` query and maps its rows to [ScreenEvent]s: kind 1 gives the first row or
 * null, every other kind the list of rows in query order.
 */
class HistoryQuery(
    private val dao: SearchHistoryDao,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = query(dao.db, statement, false, null)
        try {
            // getColumnIndexOrThrow fails at once if a column is missing, before any row is read.
            val search = getColumnIndexOrThrow(cursor, "search")
            val tsSearch = getColumnIndexOrThrow(cursor, "tsSearch")
            val tsDS = getColumnIndexOrThrow(cursor, "tsDS")
            val tsKB = getColumnIndexOrThrow(cursor, "tsKB")
            // The three flags are stored as integers; any nonzero value reads as true.
            val isSearch = getColumnIndexOrThrow(cursor, "isSearch")
            val isDeepSearch = getColumnIndexOrThrow(cursor, "isDeepSearch")
            val isKBSearch = getColumnIndexOrThrow(cursor, "isKBSearch")
            val rows = ArrayList<ScreenEvent>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    ScreenEvent(
                        cursor.getString(search),
                        cursor.getLong(tsSearch),
                        cursor.getLong(tsDS),
                        cursor.getLong(tsKB),
                        cursor.getInt(isSearch) != 0,
                        cursor.getInt(isDeepSearch) != 0,
                        cursor.getInt(isKBSearch) != 0,
                    )
                )
                // Kind 1 stops after the first row, so a one-row read maps no more rows than it
                // returns. An empty cursor gives null for kind 1 and an empty list otherwise.
                if (kind == 1) break
            }
            return if (kind == 1) rows.firstOrNull() else rows
        } finally {
            cursor.close()
            // Releasing returns the statement to Room's pool, so the statement must not be used
            // after call returns.
            statement.release()
        }
    }
}
