/*
 * Checks that the player's queue follows the stored lectures. Two lectures are stored and queued
 * before a PlayerViewModel is made. Once the view model shows both, storing lecture 2 again as a
 * favourite must change that entry in place.
 */
package com.melredex.bvks.player

import app.player.PlayerViewModel
import app.player.saveLectureQueue
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueueRefreshTest {
    private val deps = AppDeps()

    @Test
    fun aLectureStoredAnewReplacesItsQueueEntry() {
        runBlocking {
            listOf(lecture(1), lecture(2)).forEach { deps.db.lectureDao().insertLecture(it) }
            deps.player.saveLectureQueue(listOf(1L, 2L))
        }
        val player = PlayerViewModel(deps.app, deps.store, deps.repository, MainScope())
        // takeIf gives null until the condition holds, so awaitMain keeps waiting until then.
        awaitMain { player.playlistState.value.takeIf { it.size == 2 } }

        runBlocking { deps.repository.updateLectureState(lecture(2, favourite = true)) }

        awaitMain { player.playlistState.value.takeIf { it.map { l -> l.isFavourite } == listOf(false, true) } }
    }
}
