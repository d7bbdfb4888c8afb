/*
 * Reloads the playlist's lectures on each new combined query: public playlists use collectLectures
 * and others use getLectureList. collectLatest abandons a load still running when a newer query
 * arrives.
 */
package app.lecture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ItemsRefresher(private val viewModel: PlaylistDetailViewModel) {

    suspend fun run(concurrent: CoroutineScope) {
        viewModel.combinedState.collectLatest { query ->
            if (!viewModel.isPublic) {
                viewModel.playlistsState.value = viewModel.playlistManager.getLectureList(query, viewModel.playlistId)
            } else {
                viewModel.playlistsState.value = viewModel.playlistManager.collectLectures(query, viewModel.playlistId)
            }
        }
    }
}
