/*
 * Shows the create-playlist form inside a Compose Dialog window. The form, its fields and its save
 * through the playlist view model live in CreatePlaylistContent, and this function only hands the
 * arguments on. onDismissRequest is used twice: once as the dialog's own dismiss request, on back
 * press or a tap outside, and once as the form's close action. Both paths therefore close through
 * the same caller code.
 */
package a

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dialog.CreatePlaylistAction
import app.lecture2.PlaylistViewModel
import app.ui.CreatePlaylistContent
import com.melredex.bvks.R

/**
 * The create-playlist dialog: title, category and description, private (the default) or public;
 * Add saves the playlist through [CreatePlaylistAction] and calls [onPlaylistCreated].
 */
@Composable
fun CreatePlaylistDialog(
    context: Context,
    playlistViewModel: PlaylistViewModel,
    onDismissRequest: () -> Unit,
    onPlaylistCreated: () -> Unit,
) {
    // Dialog stays shown while it is composed, so the caller must stop composing it when
    // onDismissRequest runs.
    Dialog(onDismissRequest) { CreatePlaylistContent(onDismissRequest, context, playlistViewModel, onPlaylistCreated) }
}
