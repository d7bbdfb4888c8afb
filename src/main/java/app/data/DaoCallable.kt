package app.data

import app.lecture.SearchHistoryDao
import app.model.ScreenEvent
import java.util.concurrent.Callable

/**
 * Writes a search to `search_history` through the DAO's insertion adapter, replacing the row of the
 * same search text. [kind] is the number callers give the search-history write (4).
 */
class DaoCallable(
    private val dao: SearchHistoryDao,
    private val event: ScreenEvent,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.insertAdapter.a()
        try {
            dao.insertAdapter.g(statement, event)
            statement.executeInsert()
        } finally {
            dao.insertAdapter.e(statement)
        }
    }
}
