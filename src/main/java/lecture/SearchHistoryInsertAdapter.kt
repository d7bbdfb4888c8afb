package lecture

import R3.k
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.ScreenEvent

/** Writes a [ScreenEvent] as a `search_history` row, replacing the row of the same search text. */
class SearchHistoryInsertAdapter(db: RoomDatabase, kind: Int) : k(db, kind) {
    override fun c() =
        "INSERT OR REPLACE INTO `search_history` (`search`,`tsSearch`,`tsDS`,`tsKB`,`isSearch`,`isDeepSearch`,`isKBSearch`) VALUES (?,?,?,?,?,?,?)"

    override fun g(statement: SupportSQLiteStatement, value: Any?) = bindSearchHistory(statement, value as ScreenEvent)
}

/** Binds the seven `search_history` columns in table order, from index 1. */
internal fun bindSearchHistory(statement: SupportSQLiteStatement, event: ScreenEvent) {
    statement.bindString(1, event.query)
    statement.bindLong(2, event.searchedAt)
    statement.bindLong(3, event.cachedSearchAt)
    statement.bindLong(4, event.playerSearchedAt)
    statement.bindLong(5, if (event.isSearched) 1 else 0)
    statement.bindLong(6, if (event.isCachedSearch) 1 else 0)
    statement.bindLong(7, if (event.isPlayerSearch) 1 else 0)
}
