/*
 * Lays out the create-playlist form from four remembered states: three text fields and a private
 * or public pair of radio rows. The states themselves go to CreatePlaylistAction, which is built
 * afresh on each Add press, so it works on the values entered at that moment. Each field reads its
 * state as a String and writes every edit back, and each radio row writes its own Boolean.
 */
package app.ui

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
import app.dialog.CreatePlaylistAction
import app.lecture2.PlaylistViewModel
import com.melredex.bvks.R

/**
 * The create-playlist form inside its dialog (a.CreatePlaylistDialog, AppHelpers.CreatePlaylistDialog): title,
 * category and description, private (the default) or public; Add saves the playlist through
 * [CreatePlaylistAction] and calls [onPlaylistCreated].
 */
@Composable
fun CreatePlaylistContent(
    onDismissRequest: () -> Unit,
    context: Context,
    playlistViewModel: PlaylistViewModel,
    onPlaylistCreated: () -> Unit,
) {
    // PlaylistField casts each of these back to String, so they must only ever hold Strings.
    val title = remember { mutableStateOf<Any?>("") }
    val category = remember { mutableStateOf<Any?>("") }
    val description = remember { mutableStateOf<Any?>("") }
    // Starts true, so the private row is selected until the public one is tapped.
    val isPrivate = remember { mutableStateOf<Any?>(true) }
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.create_playlist_title), Modifier.padding(10.dp), style = MaterialTheme.typography.titleLarge)
            PlaylistField(title, R.string.lecture_info_name, ImeAction.Next)
            PlaylistField(category, R.string.lecture_info_category, ImeAction.Next)
            // Only the description gets a fixed height and the Done action; the first two fields
            // offer Next.
            PlaylistField(description, R.string.playlist_description_label, ImeAction.Done, Modifier.height(120.dp))
            VisibilityRow(isPrivate, true, R.string.lbl_visibility_private_word)
            VisibilityRow(isPrivate, false, R.string.lbl_visibility_public)
            Row(Modifier.fillMaxWidth(), Arrangement.End) {
                // Cancel only calls onDismissRequest, and nothing is saved.
                ElevatedButton(onDismissRequest, Modifier.padding(10.dp)) { Text(stringResource(android.R.string.cancel)) }
                // Add itself does not call onDismissRequest.
                ElevatedButton(
                    { CreatePlaylistAction(context, title, category, description, isPrivate, playlistViewModel, onPlaylistCreated).invoke() },
                    Modifier.padding(10.dp),
                ) { Text(stringResource(R.string.add)) }
            }
        }
    }
}

@Composable
private fun PlaylistField(state: MutableState<Any?>, label: Int, imeAction: ImeAction, modifier: Modifier = Modifier) {
    OutlinedTextField(
        state.value as String, { state.value = it }, modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
    )
}

@Composable
private fun VisibilityRow(isPrivate: MutableState<Any?>, value: Boolean, label: Int) {
    // The row is the click target, since the RadioButton's null onClick leaves taps to it.
    // Selection compares the state with this row's value, so exactly one of the two rows shows as
    // selected while the state holds a Boolean.
    Row(Modifier.selectable(isPrivate.value == value) { isPrivate.value = value }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(isPrivate.value == value, null)
        Text(stringResource(label))
    }
}
