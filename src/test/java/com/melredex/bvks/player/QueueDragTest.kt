/*
 * Covers queue reordering by touch and one transcript helper. The first test lays out a three-item
 * LazyColumn: its pointer input goes through TranscriptCollector and each item carries
 * ScrollOffsetModifier, all sharing one LazyListHolder. It then drags the first item down and
 * reads the new order back from the player's playlist state. The second test checks
 * TranscriptUtils.findHighlightPage on a transcript whose hit line moves.
 */
package com.melredex.bvks.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import app.download.LazyListHolder
import app.download.TranscriptUtils
import app.lecture2.PlayerViewModel
import app.screens.PlayerChangeCallbacks
import app.screens.ScrollOffsetModifier
import app.screens.TranscriptCollector
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.lecture
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class QueueDragTest {
    private val compose = createComposeRule()
    /**
     * Only this wrapper around the compose rule is registered as a JUnit rule; the compose rule
     * itself carries no annotation.
     */
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val deps = AppDeps()

    @Test
    fun draggingTheFirstQueueItemBelowTheSecondSwapsThem() {
        val vm = deps.std7(mapOf("id" to 1L, "autoplay" to false), ::PlayerViewModel)
        compose.setContent {
            val listState = rememberLazyListState()
            // The pointer handler and every item's modifier read this one holder, which ties the
            // list state to PlayerChangeCallbacks; remember keeps it across recompositions.
            val holder = remember { LazyListHolder(listState, PlayerChangeCallbacks(vm, 1)) }
            val job = remember { mutableStateOf<Any?>(null) }
            val scope = rememberCoroutineScope()
            // With user scrolling off, the items keep their places under the finger while it
            // moves.
            LazyColumn(Modifier.testTag("queue").pointerInput(Unit) { TranscriptCollector(holder, job, scope)(this) }, listState, userScrollEnabled = false) {
                items(3) { Text("Lecture $it", Modifier.height(100.dp).fillMaxWidth().ScrollOffsetModifier(holder, it)) }
            }
        }
        compose.waitForIdle()
        // Set once the player has settled: its start-up work may still replace the queue before then.
        deps.player.playlistState.value = listOf(lecture(1), lecture(2), lecture(3))
        compose.onNodeWithTag("queue").performTouchInput {
            // One item is a third of the list: the first is dragged down by one and a half items.
            down(Offset(10f, height / 15f))
            // Items are 100 dp, so the list is 300 dp tall. The finger goes down at 20 dp, and
            // fifteen 10 dp steps bring it to 170 dp, inside the second item's band from 100 to
            // 200 dp.
            repeat(15) { moveBy(Offset(0f, height / 30f)) }
            up()
        }
        compose.waitForIdle()
        // Only the first two ids trade places; the third stays last.
        assertEquals(listOf(2L, 1L, 3L), deps.player.playlistState.value.map { it.id })
    }

    @Test
    fun aSearchHitOnTheFirstTranscriptPageIsPageZero() {
        val lines = listOf(0L to "the <em>river</em>", 1000L to "x".repeat(499), 2000L to "a <em>river</em> again")
        assertEquals(0, TranscriptUtils.findHighlightPage(lines))
        // Rotating the first line to the end puts the 499-character line first, and the first hit
        // is then expected on page 1.
        assertEquals(1, TranscriptUtils.findHighlightPage(lines.drop(1) + lines.take(1)))
    }
}
