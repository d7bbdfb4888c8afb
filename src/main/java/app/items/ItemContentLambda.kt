/*
 * Renders the applied-filter chips for one lazy-row slot. invoke turns the slot index into a
 * composable body. Chips looks up the category by position in keys and maps it through filters.
 * Each chip's click reports that same index, with the value's text, to removeFilter.
 */
package app.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One category of the applied filters, as a lazy-row item: a chip per selected value; tapping one hands the
 * category's index and the value to [removeFilter].
 */
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(
    private val keys: List<*>,
    private val filters: HashMap<*, *>,
    private val removeFilter: (Int, String) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Called with changed 0 on the composer it receives; the item scope is not used.
        val body: @Composable () -> Unit = { Chips(index) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Chips(index: Int) {
        // A missing key, or a value that is not a List, gives no chips instead of an error. An
        // index outside keys still throws.
        val values = filters[keys[index]] as? List<*> ?: emptyList<Any?>()
        Row {
            for (value in values) {
                // Every chip shows as selected, since it lists a filter already applied. The close
                // icon has no handler of its own; the whole chip takes the click.
                InputChip(
                    selected = true,
                    onClick = { removeFilter(index, value.toString()) },
                    label = { Text(value.toString()) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
                )
            }
        }
    }
}
