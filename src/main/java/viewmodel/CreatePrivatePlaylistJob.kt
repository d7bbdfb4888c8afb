package viewmodel

import app.dialog.ShowToastAction
import app.lecture2.AddPlaylistToHistory
import app.lecture2.PlaylistViewModel
import com.melredex.bvks.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves a new private playlist of the signed-in user, then shows [onSaved]'s toast. */
class CreatePrivatePlaylistJob(
    private val playlist: Playlist,
    private val viewModel: PlaylistViewModel,
    private val onSaved: ShowToastAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddPlaylistToHistory(playlist, viewModel, onSaved).run(scope)
}
