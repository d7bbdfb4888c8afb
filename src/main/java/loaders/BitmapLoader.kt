/*
 * Renders one row of the playlists page. playlistItem runs the private PlaylistRow composable
 * inside the given composer. PlaylistRow shows the thumbnail, the text and an overflow menu whose
 * items come from ScreenLambda. Two remembered flags link these parts: menuOpen drives the
 * dropdown, and deleteAsked, which ScreenLambda also receives, shows the confirmation dialog below
 * the row.
 */
package loaders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.lecture.ui.ScreenLambda
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download.PlaylistUtils
import app.player.PlaylistRepository2
import app.ui.ConfirmationDialog
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.lecture2.PlaylistViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melredex.bvks.R
import com.melredex.bvks.model.Playlist

/** The playlist row of the playlists page, in compiled form. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object BitmapLoader {
    fun playlistItem(viewModel: PlaylistViewModel, playlist: Playlist, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The row is wrapped in a composable lambda and its compiled form is invoked with the
        // caller's composer, which places it in the current composition; changed is replaced by 0.
        val body: @Composable () -> Unit = { PlaylistRow(viewModel, playlist, onClick) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** A playlist: its thumbnail, title, lecture count and total duration, and its author; a tap opens it, its menu (ScreenLambda kind 1) plays it next or queues it, or for its author deletes it after a confirmation. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PlaylistRow(viewModel: PlaylistViewModel, playlist: Playlist, onClick: () -> Unit) {
    // Both flags are tied to this row's place in the composition, so they survive recomposition
    // but reset when the row leaves it.
    val menuOpen = remember { mutableStateOf(false) }
    val deleteAsked = remember { mutableStateOf(false) }
    // The 12 dp padding lies inside the clickable area, so taps on the padding open the playlist
    // too.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Glide loads playlist.thumbnail into a 56 dp square, cropped to fill it.
        GlideImage(
            model = playlist.thumbnail, contentDescription = null, modifier = Modifier.size(56.dp),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text column all the width left by the image and the menu button, so
        // a long title is cut with an ellipsis instead of pushing the button out.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            // A null title shows as empty text, on one line.
            Text(playlist.title ?: "", style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A null lecture count shows as 0; totalLength is converted to Long for
            // formatDuration.
            Text(
                stringResource(R.string.playlist_lecture_count, playlist.lectureCount ?: 0L, PlaylistUtils.formatDuration(playlist.totalLength.toLong())),
                style = MaterialTheme.typography.bodySmall
            )
            // The author line is left out when authorEmail is null.
            playlist.authorEmail?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
        }
        // The Box makes the dropdown open at the menu button.
        Box {
            IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.player_more)) }
            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                // ScreenLambda's compiled form is invoked directly with this menu's column scope
                // and the current composer, and it is given both flags to write.
                ScreenLambda(viewModel, playlist, menuOpen, deleteAsked, 1)(this, currentComposer, 0)
            }
        }
    }
    // the author's "Delete playlist" item raises [deleteAsked]: confirmed, the playlist leaves Firestore and the lists
    if (deleteAsked.value) {
        // Dismissing only clears the flag; confirming clears it and then starts the deletion.
        ConfirmationDialog(
            { deleteAsked.value = false },
            {
                // The flag is cleared before the deletion starts, so the dialog closes at once
                // instead of waiting for the delete.
                deleteAsked.value = false
                // The deletion runs in viewModelScope, so it keeps going after the row leaves the
                // screen and is cancelled along with the view model.
                viewModel.viewModelScope.launch { PlaylistRepository2.deletePlaylist(playlist, viewModel.playListManager) }
            },
            stringResource(R.string.menu_delete_playlist), stringResource(R.string.delete_playlist_message, playlist.title ?: ""),
            stringResource(R.string.delete), stringResource(android.R.string.cancel), painterResource(R.drawable.ic_clear_list),
        )
    }
}
