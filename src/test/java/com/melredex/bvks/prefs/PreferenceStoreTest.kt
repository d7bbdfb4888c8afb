/*
 * Checks PreferenceStore against the app's preferences. Values written through one instance are
 * read back through a new one, which stands for a restart.
 */
package com.melredex.bvks.prefs

import app.player.PreferenceStore
import app.player.ScreenSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun searchTextIsKeptPerScreenAndSurvivesARestart() {
        val store = PreferenceStore(app)
        store.setSearch("karma", ScreenSource.HOME)
        // The knowledge base and the books share one search text.
        store.setSearch("gita", ScreenSource.BOOKS)
        // The EPISODE text is expected to show up in none of the three values read back.
        store.setSearch("ignored", ScreenSource.EPISODE)

        val restarted = PreferenceStore(app)
        assertEquals("karma", restarted.homeSearch.value)
        assertEquals("gita", restarted.kbSearch.value)
        assertEquals("", restarted.historySearch.value)
    }

    @Test
    fun lectureHitsCountPerPathAndAreRemovedByPath() {
        val store = PreferenceStore(app)
        store.incrementLectureHits("lectures/a")
        store.incrementLectureHits("lectures/a")
        store.incrementLectureHits("lectures/b")
        store.removeLectureHits(listOf("lectures/b"))

        // Two hits on lectures/a count as 2.0, and removing lectures/b leaves no entry for it at
        // all.
        assertEquals(mapOf("lectures/a" to 2.0), store.getLectureHits())
    }
}
