/*
 * Keeps the edited text and the reason in remembered state. Submit's click is a ClickHandler built
 * from the original text, the submit action, the context and both states. Cancel and an outside
 * dismiss both call onDismiss.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.books.ui.ClickHandler
import app.screens.SuggestEditSubmitAction
import com.melredex.bvks.R

/**
 * The suggest-edit dialog of a transcript line: the line's text to correct and a reason; Submit
 * hands them to [submit] through [ClickHandler] (a blank or unchanged text is not sent).
 */
@Composable
fun SuggestEditDialog(originalText: String, submit: SuggestEditSubmitAction, onDismiss: () -> Unit) {
    // The context is read here because ClickHandler is built outside a composable scope and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // This state is keyed on originalText, so opening the dialog for a different line resets the
    // field to that line. The reason is unkeyed and keeps what was typed.
    val suggestEdit = remember(originalText) { mutableStateOf(originalText) }
    val editReason = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.suggest_edit_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each keystroke writes to the state, and ClickHandler reads the latest value when
                // Submit is tapped.
                OutlinedTextField(suggestEdit.value, { suggestEdit.value = it }, label = { Text(stringResource(R.string.suggest_edit_text)) })
                OutlinedTextField(editReason.value, { editReason.value = it }, label = { Text(stringResource(R.string.suggest_edit_reason)) })
            }
        },
        confirmButton = {
            TextButton(ClickHandler(originalText, submit, context, suggestEdit, editReason)) { Text(stringResource(R.string.submit)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.suggest_edit_cancel)) } },
    )
}
