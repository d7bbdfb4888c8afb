package app.errors

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A list screen's error dialogs: the first pending error (key to message) is shown; closing it hands its key to [onDismiss]. */
@Suppress("UNCHECKED_CAST")
object ErrorDialogs {
    @Suppress("UNUSED_PARAMETER")
    fun show(errors: HashMap<*, *>, onDismiss: (Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val error = errors.entries.firstOrNull()
            if (error != null) {
                AlertDialog(
                    onDismissRequest = { onDismiss(error.key) },
                    confirmButton = { TextButton(onClick = { onDismiss(error.key) }) { Text("OK") } },
                    text = { Text(error.value.toString()) },
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
