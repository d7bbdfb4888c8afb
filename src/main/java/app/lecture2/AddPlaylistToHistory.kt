/*
 * Adds the playlist to the front of the private playlist list when PlaylistRepository2 can fetch
 * it. It then refreshes the UI and launches RunActionCoroutine with the callback on the main
 * dispatcher, and a null fetch does nothing.
 */
package app.lecture2

import app.dialog.ShowToastAction
import app.player.PlaylistRepository2
import com.melredex.bvks.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddPlaylistToHistory(
    val playlist: Playlist,
    val viewModel: PlaylistViewModel,
    val playlistCallback: ShowToastAction
) {

    suspend fun run(scope: CoroutineScope) {
        val data = PlaylistRepository2.fetchPlaylist(playlist)
        if (data != null) {
            // A playlist already in the list is not added again, and the copy leaves the current
            // list value untouched.
            if (!viewModel.playListManager.privatePlaylists.value.contains(playlist)) {
                val list = ArrayList(viewModel.playListManager.privatePlaylists.value)
                list.add(0, playlist)
                viewModel.playListManager.privatePlaylistsState.value = list
            }
            viewModel.refreshUi()
            scope.launch(Dispatchers.Main, block = RunActionCoroutine(playlistCallback, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
