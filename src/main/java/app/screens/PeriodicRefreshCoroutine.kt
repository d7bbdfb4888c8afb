package app.screens

import app.lecture2.RefreshViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeriodicRefreshCoroutine(
    val scope: CoroutineScope,
    val playlistHolder: RefreshViewModel,
    val listState: Z.X_2,
    val lectureState: Z.c0_2,
    val navigator: G.C_2,
    val currentIndex: Z.X_2,
    val trackState: Z.X_2
) : suspend (CoroutineScope) -> Unit {

    // Every second: refresh on the main dispatcher and sync the list, forever.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The loop ends only on cancellation, which delay observes. Both jobs are launched into
        // scope rather than as children of this coroutine, so cancelling the loop leaves already
        // started jobs running.
        while (true) {
            scope.launch(Dispatchers.Main, block = ViewModelRefreshCoroutine(playlistHolder, listState, lectureState))
            scope.launch(block = ListRefreshCoroutine(navigator, currentIndex, lectureState, trackState))
            delay(1000L)
        }
    }
}
