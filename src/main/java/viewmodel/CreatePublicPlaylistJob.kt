/*
 * Wraps saving a public playlist as a suspend function of a coroutine scope, so it can be handed
 * to code that launches jobs. invoke passes the playlist, view model and toast action to the
 * scope's addPlaylist extension.
 */
package viewmodel

import app.dialog.ShowToastAction
import app.lecture2.PlaylistViewModel
import app.lecture2.addPlaylist
import com.melredex.bvks.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves a new public playlist, then shows [onSaved]'s toast. */
class CreatePublicPlaylistJob(
    private val playlist: Playlist,
    private val viewModel: PlaylistViewModel,
    private val onSaved: ShowToastAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.addPlaylist(playlist, viewModel, onSaved)
}
