package app.screens

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.lecture2.PlayerViewModel
import app.player.LecturePlayer
import com.melredex.bvks.model.Lecture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The queue panel of the lecture screen (LectureScreenContent2 kind 1): its list content, the cloud icon that
 * turns following the lecture playing on and off, and the two effects that follow the player and notice a
 * scroll by hand.
 */

/** The player, under the name the queue panel reads its state flow from. */
val PlayerViewModel.service: LecturePlayer get() = playerManager

/** The lecture playing: the flow the queue panel follows. */
val LecturePlayer.stateFlow: StateFlow<Lecture?> get() = currentMediaIdState

/** The queue panel's rows: each queued lecture, the one at [currentIndex] marked; a tap on another plays it. */
@Suppress("UNUSED_PARAMETER")
fun ContentBlock(lectureState: MutableState<*>, currentIndex: MutableIntState, viewModel: PlayerViewModel, kind: Int): (LazyListScope) -> Unit = { scope ->
    scope.itemsIndexed(lectureState.value as List<Lecture>? ?: emptyList()) { index, lecture ->
        val playing = index == currentIndex.intValue
        ListItem(
            headlineContent = { Text(lecture.name) },
            supportingContent = { Text(DateUtils.formatElapsedTime(lecture.mediaLength)) },
            colors = ListItemDefaults.colors(containerColor = if (playing) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent),
            modifier = Modifier.clickable(enabled = !playing) { viewModel.playerManager.seekToItem(index, lecture.lastPlayedPoint * 1000) },
        )
    }
}

/** The cloud icon's click (kind 26): following the lecture playing is turned off or on again. */
class SearchEffect(private val following: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (following as MutableState<Boolean>).value = !following.value
    }
}

/**
 * Follows the player: each lecture it plays refreshes the queue and its index, and while following is on the list
 * scrolls to it ([scrolling] is set meanwhile, so the scroll isn't taken for one by hand).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PlayerListEffect(
    scope: CoroutineScope, viewModel: PlayerViewModel, lectureState: MutableState<*>, currentIndex: MutableIntState,
    listState: LazyListState, following: MutableState<*>, scrolling: MutableState<*>, completion: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val effect: suspend CoroutineScope.() -> Unit = {
        viewModel.service.stateFlow.collect { playing ->
            val queue = viewModel.playerManager.playlistState.value
            (lectureState as MutableState<Any?>).value = queue
            val index = queue.indexOfFirst { it.id == playing?.id }
            if (index != -1) {
                currentIndex.intValue = index
                if (following.value == true) {
                    scope.launch {
                        (scrolling as MutableState<Boolean>).value = true
                        listState.animateScrollToItem(index)
                        scrolling.value = false
                    }
                }
            }
        }
    }
    return effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** A scroll of the queue by hand (not the panel's own) stops following the lecture playing. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SignInEffect(listState: LazyListState, scrolling: MutableState<*>, following: MutableState<*>, completion: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val effect: suspend CoroutineScope.() -> Unit = {
        if (listState.isScrollInProgress && scrolling.value != true) (following as MutableState<Boolean>).value = false
    }
    return effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
