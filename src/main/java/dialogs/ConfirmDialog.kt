/*
 * Shows a Material 3 alert dialog with a title, body text and two text buttons whose handlers the
 * caller supplies.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A confirmation: [confirmText] runs [onConfirm], [otherText] runs [onOther]; outside taps run [onDismiss]. */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    confirmText: String,
    otherText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onOther: () -> Unit,
) {
    // The dialog never hides itself; each handler, dismissal included, must change the caller's
    // state to stop showing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onOther) { Text(otherText) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}
