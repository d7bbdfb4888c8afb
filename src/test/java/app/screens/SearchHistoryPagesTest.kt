/*
 * Seeds the search history through the database with three queries of different kinds, then builds
 * SearchViewModel2 and checks its plain, deep and knowledge-base lists, each newest first. It then
 * launches the clearing coroutine on the view model's scope. Finally it checks that a fresh view
 * model sees no recent searches.
 */
package app.screens

import R3.h_2
import androidx.lifecycle.viewModelScope
import app.data.DaoCallable
import app.lecture2.SearchViewModel2
import app.model.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The search history's three pages, each with its kind of search newest first, and clearing them. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryPagesTest {
    private val deps = AppDeps()
    private val dao = deps.db.searchHistoryDao()

    private fun viewModel() = deps.std7 { r, p, f, s, a, h, m -> SearchViewModel2(r, p, f, s, a, h, m) }

    /**
     * Twenty rounds of draining the main looper, with 10 ms pauses between them, give background
     * database work time to post its results.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun eachPageListsItsSearchesAndClearingEmptiesThem() {
        runBlocking {
            // The numbers order the rows, so atma's 20 above karma's 10 puts atma first. The flags
            // pick the lists: karma is plain, atma is plain and deep, and yoga is knowledge-base
            // only.
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("karma", 10, 0, 0, true, false, false), 4))
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("atma", 20, 5, 0, true, true, false), 4))
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("yoga", 0, 0, 30, false, false, true), 4))
        }
        val vm = viewModel()
        idle()
        assertEquals(listOf("atma", "karma"), vm.recentSearches.value!!.map { it.query })
        assertEquals(listOf("atma"), vm.deepSearches.value!!.map { it.query })
        assertEquals(listOf("yoga"), vm.kbSearches.value!!.map { it.query })

        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = LectureSyncCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
        idle()
        // A new view model reads the history afresh, so its empty list shows that the rows were
        // deleted and not just hidden in the old view model's state.
        assertEquals(emptyList<String>(), viewModel().let { idle(); it.recentSearches.value!!.map { e -> e.query } })
    }
}
