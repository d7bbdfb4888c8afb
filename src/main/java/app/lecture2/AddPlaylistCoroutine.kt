/*
 * Adds a playlist to the store and, when saving succeeds, also to the in-memory list shown on
 * screen. The screen is then refreshed, and the success action runs on the main thread.
 */
package app.lecture2

import com.melredex.bvks.model.Playlist
import app.dialog.ShowToastAction
import app.player.PlaylistRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null id from savePlaylist means the save failed, so nothing changes. The contains check uses
 * the playlist's equality, so an equal playlist is not added twice; a new one goes to the front.
 * launch is started on the receiver scope, so the toast does not wait for this function.
 */
suspend fun CoroutineScope.addPlaylist(playlist: Playlist, context: PlaylistViewModel, successAction: ShowToastAction) {
        val savedId = PlaylistRepository2.savePlaylist(playlist)
        if (savedId != null) {
            val playlistManager = context.playlistManager
            if (!playlistManager.playlists.value.contains(playlist)) {
                val currentList = playlistManager.playlists.value.toMutableList()
                currentList.add(0, playlist)
                playlistManager.playlistsState.value = currentList
            }
            context.refreshUi()
            launch(Dispatchers.Main) { successAction() }
        }
    }
