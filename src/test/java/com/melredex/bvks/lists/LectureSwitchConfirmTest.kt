/*
 * Checks how a tap on a list's lecture is handled, with the stored "current_lecture" set to 1.
 * LectureClickAction3 opens lecture 1 at once. A tap on lecture 3 opens nothing and only raises
 * the asking flag. LectureListClickHandler then completes the pending choice: it lowers the flag,
 * opens lecture 3 and makes [3, 4] the player's queue. Both calls share the selected, list, vm and
 * asking states, so the handler has to run after a click has filled them.
 */
package com.melredex.bvks.lists

import androidx.compose.runtime.mutableStateOf
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.screens.LectureClickAction3
import app.screens.LectureListClickHandler
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.lecture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on a lecture of a list: the playing one opens at once, another one asks first and then replaces the queue. */
@RunWith(RobolectricTestRunner::class)
class LectureSwitchConfirmTest {
    private val deps = AppDeps()

    @Test
    fun anotherLectureAsksBeforeReplacingTheQueue() {
        // commit() writes synchronously, so the first click already sees lecture 1 as the current
        // one.
        deps.store.sharedPreferences.edit().putLong("current_lecture", 1).commit()
        val vm = mutableStateOf<BaseLectureViewModel?>(deps.viewModel<DownloadsViewModel>())
        val opened = mutableListOf<Long>()
        val selected = mutableStateOf<Lecture?>(null)
        val list = mutableStateOf<List<Lecture>?>(null)
        val asking = mutableStateOf(false)
        val click = LectureClickAction3({ opened += it.id }, selected, list, vm, asking, 0)

        click(lecture(1), listOf(lecture(1), lecture(2)))
        assertEquals(listOf(1L), opened)
        assertEquals(false, asking.value)

        // Lecture 3 is not the current one, so nothing opens yet; selected and list keep lecture 3
        // and [3, 4] for the handler below.
        click(lecture(3), listOf(lecture(3), lecture(4)))
        assertEquals(listOf(1L), opened)
        assertEquals(true, asking.value)

        // This call acts as the confirmation: it takes the pending lecture and list from the
        // shared states.
        LectureListClickHandler(list, deps.app, selected, vm, asking) { opened += it.id }
        assertEquals(false, asking.value)
        assertEquals(listOf(1L, 3L), opened)
        assertEquals(listOf(3L, 4L), deps.player.playlistState.value.map { it.id })
    }
}
