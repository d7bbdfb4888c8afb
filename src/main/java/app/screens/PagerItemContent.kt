/*
 * Draws one item of a list by index, and kind decides what the list holds. Kind 0 treats the
 * elements as SelectableItem entries and shows a full-width clickable row with a checkbox bound to
 * the entry's selected state, followed by its title. Any other kind treats the elements as strings
 * and passes each to ItemText inside a rounded, centred box with cropping. The row and checkbox
 * actions are remembered per entry, so recomposition reuses them.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.actions.CheckedChangeAction
import app.actions.ToggleAction
import app.image.ImagePlaceholder
import app.ui.ItemText

class PagerItemContent(private val kind: Int, private val items: List<*>) {
    @Composable
    fun invoke(index: Int) {
        when (kind) {
            0 -> {
                // A null element draws nothing, and a non-null element of another type makes this
                // cast throw.
                val entry = items[index] as SelectableItem?
                if (entry != null) {
                    // Keyed on entry, so a new action is created only when a different entry
                    // appears at this index.
                    val onClick = remember(entry) { ToggleAction(entry, 7) }
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reading the state value here makes the checkbox recompose whenever the
                        // selection changes.
                        val checked = entry.selected.value
                        val onCheckedChange = remember(entry) { CheckedChangeAction(entry, 3) }
                        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
                        val title = entry.item.title
                        Text(
                            if (title == null) "" else title,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            else -> {
                val item = items[index] as String
                Box(
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The same rounded full-size clip is applied here as on the enclosing Box, and
                    // the same ImagePlaceholder resource is passed to two slots.
                    ItemText(
                        item,
                        Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                        null,
                        ContentScale.Crop,
                        0f,
                        null,
                        ImagePlaceholder(2131230916),
                        ImagePlaceholder(2131230916),
                        null,
                        null
                    )
                }
            }
        }
    }
}
