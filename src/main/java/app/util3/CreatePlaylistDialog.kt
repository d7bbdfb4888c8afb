package app.util3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture2.PlaylistViewModel

/** The create-playlist dialog ([a.CreatePlaylistDialog]); a null view model takes the screen's own. */
@Composable
fun CreatePlaylistDialog(context: Context, playlistViewModel: PlaylistViewModel?, onDismissRequest: () -> Unit, onPlaylistCreated: () -> Unit) =
    a.CreatePlaylistDialog(context, playlistViewModel ?: hiltViewModel(), onDismissRequest, onPlaylistCreated)
