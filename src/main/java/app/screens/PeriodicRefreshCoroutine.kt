/*
 * Drives a periodic refresh through the captured scope, not the invoking one. Each tick launches
 * ViewModelRefreshCoroutine on Dispatchers.Main with the refresh view model, list state and
 * lecture index. It also launches ListRefreshCoroutine with the lazy list, current index, lecture
 * index and track state. Both tasks share lectureState.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lecture2.RefreshViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeriodicRefreshCoroutine(
    val scope: CoroutineScope,
    val playlistHolder: RefreshViewModel,
    val listState: MutableState,
    val lectureState: MutableIntState,
    val navigator: LazyListState,
    val currentIndex: MutableState,
    val trackState: MutableState
) : suspend (CoroutineScope) -> Unit {

    // Every second: refresh on the main dispatcher and sync the list, forever.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // There is no exit condition; the loop stops only when its coroutine is cancelled, which
        // delay reports by throwing CancellationException.
        while (true) {
            // Each launch returns at once, so a tick never waits for the previous refresh. The
            // one-second delay counts from the launches, not from when the refreshes finish.
            scope.launch(Dispatchers.Main, block = ViewModelRefreshCoroutine(playlistHolder, listState, lectureState))
            scope.launch(block = ListRefreshCoroutine(navigator, currentIndex, lectureState, trackState))
            delay(1000L)
        }
    }
}
