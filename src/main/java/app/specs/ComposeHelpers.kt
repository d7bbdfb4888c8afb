/*
 * Supplies the drawer's exit icon and a language dialog over five fixed name and code pairs.
 * LanguagePicker runs the dialog body with the caller's composer. The dialog keeps its own
 * selection, seeded once from selectedLanguage, and reports it only when OK is pressed. Cancel,
 * back and tapping outside all just call onDismiss.
 */
package app.specs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The drawer's helpers: the language picker and the header's exit icon. */
@Suppress("UNCHECKED_CAST")
object ComposeHelpers {
    /**
     * Display names pair with the codes handed to onLanguageSelected, and the order here is the
     * order of the rows.
     */
    private val languages = listOf("English" to "en", "Gujarati" to "gu", "Hindi" to "hi", "Russian" to "ru", "Tamil" to "ta")

    fun exitIcon(): ImageVector = Icons.AutoMirrored.Filled.ExitToApp

    /** The language dialog in compiled form: [onLanguageSelected] gets the chosen code, [onDismiss] closes it. */
    @Suppress("UNUSED_PARAMETER")
    fun LanguagePicker(
        selectedLanguage: String, onLanguageSelected: (Any?) -> Any?, onDismiss: (Any?) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { LanguageDialog(selectedLanguage, onLanguageSelected, onDismiss) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun LanguageDialog(selectedLanguage: String, onLanguageSelected: (Any?) -> Any?, onDismiss: (Any?) -> Any?) {
        // Seeded on first composition only: a later selectedLanguage does not reset it, and a code
        // not in the list leaves every radio unselected.
        var selection by remember { mutableStateOf(selectedLanguage) }
        // OK calls onDismiss first and then passes the current selection: tapping Hindi, then OK,
        // gives onDismiss(Unit) and then onLanguageSelected("hi").
        AlertDialog(
            onDismissRequest = { onDismiss(Unit) },
            confirmButton = {
                TextButton(onClick = { onDismiss(Unit); onLanguageSelected(selection) }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { onDismiss(Unit) }) { Text("Cancel") } },
            title = { Text("Language") },
            text = {
                Column {
                    for ((name, code) in languages) {
                        // The whole row and its radio both set the selection, so either tap picks
                        // the language.
                        Row(
                            Modifier.fillMaxWidth().clickable { selection = code },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = selection == code, onClick = { selection = code })
                            Text(name)
                        }
                    }
                }
            },
        )
    }
}
