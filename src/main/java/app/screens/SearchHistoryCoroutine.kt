/*
 * Records a search in search_history. It reads the stored row for the query, keeps that row's
 * values and stamps the current time into one of three slots. The slot depends on the view model's
 * type and, for other view models, on fromCache; the row is then written back through Room.
 */
package app.screens

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.DaoCallable
import app.lecture.SearchHistoryDaoCallable
import app.lecture2.BaseLectureViewModel
import app.lecture2.HomeViewModel3
import app.lecture2.PlayerViewModel
import app.model.ScreenEvent

// Saves a search to search_history and stamps the time and flag of the screen it came from.
class SearchHistoryCoroutine(
    private val viewModel: BaseLectureViewModel,
    private val query: String,
    private val fromCache: Boolean
) {
    suspend operator fun invoke() {
        val dao = viewModel.repository.searchHistoryDao
        val sql = "SELECT * FROM search_history WHERE search = ?"
        // One bind argument for the single placeholder; binding is 1-based.
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, query)
        val cancellationSignal = CancellationSignal()

        // A non-transactional, cancellable read that returns null when no row matches; in that
        // case every kept time becomes 0 and every kept flag false.
        val entry: ScreenEvent? = CoroutinesRoom.execute(
            dao.db,
            false,
            cancellationSignal,
            SearchHistoryDaoCallable(dao, statement, 1)
        ) as ScreenEvent?

        val NowTime = System.currentTimeMillis()

        val event = when (viewModel) {
            // the knowledge base's searches too: its history page lists this slot and runs them on the knowledge base
            is PlayerViewModel, is HomeViewModel3 -> {
                ScreenEvent(
                    query,
                    entry?.searchedAt ?: 0L,
                    entry?.cachedSearchAt ?: 0L,
                    NowTime,
                    (entry?.isSearched == true),
                    (entry?.isCachedSearch == true),
                    true
                )
            }
            else -> {
                // Example: a row searched at time T that is now searched from cache keeps
                // searchedAt T and isSearched, and it gets the current time with the cached flag
                // set; the player slot is copied as is.
                if (fromCache) {
                    ScreenEvent(
                        query,
                        entry?.searchedAt ?: 0L,
                        NowTime,
                        entry?.playerSearchedAt ?: 0L,
                        (entry?.isSearched == true),
                        true,
                        (entry?.isPlayerSearch == true)
                    )
                } else {
                    ScreenEvent(
                        query,
                        NowTime,
                        entry?.cachedSearchAt ?: 0L,
                        entry?.playerSearchedAt ?: 0L,
                        true,
                        (entry?.isCachedSearch == true),
                        (entry?.isPlayerSearch == true)
                    )
                }
            }
        }

        // Written in a transaction once the event is built.
        CoroutinesRoom.execute(dao.db, true, DaoCallable(dao, event, 4))
    }
}
