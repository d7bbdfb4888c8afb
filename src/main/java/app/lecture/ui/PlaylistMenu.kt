/*
 * Supplies the playlist menu's item labels and icons as prebuilt composable slots, plus the action
 * behind its two queue items. PlaylistAction first closes the menu through its shared flag. It
 * then launches, in the view model's scope, loadPlaylistLectures for kind 1 or
 * updatePlaylistLectures for any other kind.
 */
package app.lecture.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.lecture2.PlaylistViewModel
import app.lecture2.loadPlaylistLectures
import app.lecture2.updatePlaylistLectures
import com.melredex.bvks.R
import com.melredex.bvks.model.Playlist
import kotlinx.coroutines.launch

/** The playlist menu's fixed parts: play next, add to queue, and the author's delete item. */
@Suppress("UNCHECKED_CAST")
object PlaylistMenuParts {
    private fun label(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }
    private fun icon(vector: androidx.compose.ui.graphics.vector.ImageVector): @Composable () -> Unit =
        { Icon(vector, contentDescription = null) }

    /**
     * Each slot is cast to an untyped two-argument function so it can be passed where the menu
     * expects untyped content. All slots are built once, together with the object.
     */
    val primaryItemText = label(R.string.menu_play_next) as Function2<Any?, Any?, Any?>
    val primaryItemIcon = icon(Icons.Filled.PlayArrow) as Function2<Any?, Any?, Any?>
    val secondaryItemText = label(R.string.menu_add_to_queue) as Function2<Any?, Any?, Any?>
    val secondaryItemIcon = icon(Icons.Filled.Add) as Function2<Any?, Any?, Any?>
    val authorItemText = label(R.string.menu_delete_playlist) as Function2<Any?, Any?, Any?>
    val authorItemIcon = icon(Icons.Filled.Delete) as Function2<Any?, Any?, Any?>
}

/** A playlist menu item: closes the menu, then queues the playlist's lectures next (kind 1) or at the end (kind 2). */
class PlaylistAction(
    private val viewModel: PlaylistViewModel, private val playlist: Playlist, private val menuState: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        // The menu is closed before the load starts, and the load outlives the menu because it
        // runs in the view model's scope.
        viewModel.viewModelScope.launch {
            if (kind == 1) viewModel.loadPlaylistLectures(playlist) else viewModel.updatePlaylistLectures(playlist)
        }
    }
}
