/*
 * Fills SearchViewModel2's three history flows from search_history, newest first: plain searches
 * ordered by tsSearch, deep searches by tsDS and KB searches by tsKB. The three h_2.b calls run
 * one after another in a single coroutine, so recentSearches is set before deepSearches and
 * kbSearches.
 */
package app.lecture2

import android.os.CancellationSignal
import androidx.lifecycle.viewModelScope
import app.lecture.HistoryQuery
import kotlinx.coroutines.launch
import R3.h_2
import androidx.room.RoomSQLiteQuery
import R3.b

fun SearchViewModel2.SearchHistoryLoader() {
    viewModelScope.launch {
        val searchDao = searchManager2.dataSource

        val recentStmt = RoomSQLiteQuery.b(0, "SELECT * FROM search_history WHERE isSearch = 1 ORDER BY tsSearch DESC")
        // The result is cast to SearchHistory?, so a null result leaves the flow null.
        recentSearches.value = h_2.b(searchDao.db, CancellationSignal(), HistoryQuery(
            searchDao,
            recentStmt,
            2
        )) as SearchHistory?

        val deepStmt = RoomSQLiteQuery.b(0, "SELECT * FROM search_history WHERE isDeepSearch = 1 ORDER BY tsDS DESC")
        deepSearches.value = h_2.b(searchDao.db, CancellationSignal(), HistoryQuery(
            searchDao,
            deepStmt,
            3
        )) as SearchHistory?

        val kbStmt = RoomSQLiteQuery.b(0, "SELECT * FROM search_history WHERE isKBSearch = 1 ORDER BY tsKB DESC")
        kbSearches.value = h_2.b(searchDao.db, CancellationSignal(), HistoryQuery(
            searchDao,
            kbStmt,
            0
        )) as SearchHistory?
    }
}
