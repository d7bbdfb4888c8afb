/*
 * Flattens a filter map into key and value pairs and draws them as one horizontally scrolling row
 * of removable input chips. The chips keep no state of their own. A tap only reports its pair to
 * the caller, which owns the map, so a chip goes away only after the caller drops that value and
 * recomposes.
 */
package app.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The applied filters as chips, one per value; tapping one hands its key and value to [onRemove]. */
@Composable
fun FilterChips(filters: Map<String, Any?>, onRemove: (String, String) -> Unit) {
    // Only list values yield chips, and a non-list value counts as empty. Example: {"lang" to
    // ["en", "hi"], "year" to "2020"} gives ("lang", "en") and ("lang", "hi"). Each element goes
    // through toString, so a null element shows as "null".
    val chips = filters.flatMap { (key, values) -> (values as? List<*>).orEmpty().map { key to it.toString() } }
    // The early return emits no Row, so an empty filter set takes no space.
    if (chips.isEmpty()) return
    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Every chip is drawn as selected, and the same key can appear on several chips, one per
        // value.
        chips.forEach { (key, value) ->
            InputChip(
                selected = true,
                onClick = { onRemove(key, value) },
                label = { Text(value) },
                trailingIcon = { Icon(Icons.Filled.Close, null) }
            )
        }
    }
}
