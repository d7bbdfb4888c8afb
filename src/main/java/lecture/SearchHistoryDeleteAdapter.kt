/*
 * Removes a search_history row by its key: c returns the DELETE statement and g binds the event's
 * query to its single placeholder; g casts without a check, so a value that isn't a ScreenEvent
 * throws.
 */
package lecture

import R3.k
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.ScreenEvent

/** Deletes the `search_history` row of a [ScreenEvent]'s search text. */
class SearchHistoryDeleteAdapter(db: RoomDatabase, kind: Int) : k(db, kind) {
    override fun c() = "DELETE FROM `search_history` WHERE `search` = ?"

    override fun g(statement: SupportSQLiteStatement, value: Any?) {
        statement.bindString(1, (value as ScreenEvent).query)
    }
}
