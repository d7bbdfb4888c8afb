/*
 * Passes each player loading value to a ConnectionObserver, and collectLatest cancels an
 * unfinished check when a newer value arrives.
 */
package app.lecture2

import app.player.LecturePlayer
import kotlinx.coroutines.flow.collectLatest

class StateObserver(
    private val playerManager: LecturePlayer,
    private val viewModel: StubPlaylistDetailViewModel
) {

    suspend fun run() {
        playerManager.isLoading.collectLatest(ConnectionObserver(viewModel)::invoke)
    }
}
