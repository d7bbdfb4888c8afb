package app.lecture

import java.util.concurrent.Callable

/**
 * Empties a table of the local database: kind 3 `lecture_table` (of a [LectureDao]), kind 4
 * `search_history` (of a [SearchHistoryDao]). Callers run it in a transaction.
 */
class SyncRequest(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        val statement = when (kind) {
            3 -> (dao as LectureDao).database.compileStatement("DELETE FROM lecture_table")
            else -> (dao as SearchHistoryDao).db.compileStatement("DELETE FROM search_history")
        }
        statement.use { it.executeUpdateDelete() }
    }
}
