/*
 * Draws a vertical list of radio rows, one per language pair, all bound to one shared
 * MutableState. Tapping a row writes that pair's code, and a row shows as selected when the state
 * equals its code.
 */
package b9

import V.emit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The language dialog's choices (kind 11): one radio row per (name, code) pair, selecting the code. */
class n_2(
    private val languages: List<Pair<String, String>>, private val selection: MutableState<Any?>, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Column {
            for ((name, code) in languages) {
                // The whole-row click and the radio's own onClick write the same code, so either
                // target selects the language.
                Row(
                    Modifier.fillMaxWidth().clickable { selection.value = code },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With duplicate codes, every matching row shows as selected at once; with no
                    // match, none does.
                    RadioButton(selected = selection.value == code, onClick = { selection.value = code })
                    Text(name)
                }
            }
        }
    }
}
