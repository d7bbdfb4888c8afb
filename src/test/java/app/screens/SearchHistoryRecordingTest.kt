/*
 * Runs SearchHistoryCoroutine three times for the same query: plain and then deep from
 * SearchViewModel2, and then from PlayerViewModel. After each run it checks that the single
 * history row gains that kind's flag and timestamp. The earlier flags and timestamps must stay as
 * they were.
 */
package app.screens

import app.lecture2.PlayerViewModel
import app.lecture2.SearchViewModel2
import app.model.ScreenEvent
import kotlinx.coroutines.runBlocking
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.Assert.assertEquals
import testing.historyRows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search is recorded in the slot of its kind (plain, deep, knowledge base) and keeps the other slots. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRecordingTest {
    private val deps = AppDeps()

    /**
     * single() fails unless there is exactly one row, so repeated searches for one query must
     * update the same row.
     */
    private fun row(): ScreenEvent = historyRows(deps.db).single()

    @Test
    fun eachKindStampsItsOwnSlot() {
        val lists = deps.std7 { r, p, f, s, a, h, m -> SearchViewModel2(r, p, f, s, a, h, m) }
        // The map holds the player view model's saved arguments: id 1 and no autoplay.
        val transcript = deps.std7(mapOf("id" to 1L, "autoplay" to false)) { r, p, f, s, a, h, m -> PlayerViewModel(r, p, f, s, a, h, m) }

        runBlocking { SearchHistoryCoroutine(lists, "karma", false)() }
        val plain = row()
        assertTrue(plain.isSearched && plain.searchedAt > 0 && !plain.isCachedSearch && plain.cachedSearchAt == 0L)

        // The pause makes the deep search's timestamp strictly later than the plain one, which the
        // assertion below relies on.
        Thread.sleep(5)
        runBlocking { SearchHistoryCoroutine(lists, "karma", true)() }
        val deep = row()
        assertEquals(plain.searchedAt, deep.searchedAt)
        assertTrue(deep.isSearched && deep.isCachedSearch && deep.cachedSearchAt > plain.searchedAt)

        runBlocking { SearchHistoryCoroutine(transcript, "karma", false)() }
        val kb = row()
        assertEquals(listOf(deep.searchedAt, deep.cachedSearchAt), listOf(kb.searchedAt, kb.cachedSearchAt))
        assertTrue(kb.isPlayerSearch && kb.playerSearchedAt >= deep.cachedSearchAt && kb.isSearched && kb.isCachedSearch)
    }
}
