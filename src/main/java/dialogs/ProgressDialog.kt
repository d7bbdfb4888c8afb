/*
 * Shows a modal spinner inside a rounded surface for as long as the caller keeps composing it.
 */
package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A spinner while the sync before logout runs. */
@Composable
fun ProgressDialog(onDismiss: () -> Unit) {
    // Back presses and outside taps only call onDismiss; the dialog stays on screen until the
    // caller removes it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)) {
            Box(Modifier.padding(24.dp)) { CircularProgressIndicator() }
        }
    }
}
