/*
 * Shows one radio button in a vertically centred row; a click runs onSelect.
 */
package app.about

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** A radio row whose selection runs [onSelect]. */
@Composable
fun RowRadioGroup(onSelect: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // selected is always true, so the button never draws as unselected.
        RadioButton(selected = true, onClick = onSelect)
    }
}
