/*
 * Rewrites a search_history row in place: g binds all seven columns through bindSearchHistory,
 * then binds the query again as the WHERE key.
 */
package lecture

import R3.k
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.ScreenEvent

/** Updates the `search_history` row of a [ScreenEvent]'s search text. */
class SearchHistoryUpdateAdapter(db: RoomDatabase, kind: Int) : k(db, kind) {
    override fun c() =
        "UPDATE OR ABORT `search_history` SET `search` = ?,`tsSearch` = ?,`tsDS` = ?,`tsKB` = ?,`isSearch` = ?,`isDeepSearch` = ?,`isKBSearch` = ? WHERE `search` = ?"

    override fun g(statement: SupportSQLiteStatement, value: Any?) {
        value as ScreenEvent
        bindSearchHistory(statement, value)
        // Index 8 is the WHERE placeholder; since column 1 gets the same query, the key never
        // changes and only the timestamps and flags are rewritten.
        statement.bindString(8, value.query)
    }
}
