/*
 * Draws one lazy-list row as a filter chip for every item grouped under that row's key. The key
 * comes from keys[index] and the item list from groups, whose type depends on kind: a State of a
 * map for kinds 0 and 1, and a plain map otherwise. Each kind picks its own label and trailing
 * icon. Kinds 0 and 1 cast target to HomeViewModel3, and the last kind casts it to a (String,
 * String) callback for LectureScreenLambda.
 */
package app.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lecture.ui.LectureScreenLambda
import app.lecture2.HomeViewModel3

class ListItemsContent(
    private val keys: List<String>,
    private val groups: Any,
    private val target: Any,
    private val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // index must be within keys, or this throws.
        val key = keys[index]
        // kinds 0 and 1 read the groups from a state holder, the last kind from a plain map
        val items = when (kind) {
            // Reading the state's value inside composition makes the row recompose when the map is
            // replaced.
            0, 1 -> (groups as State<HashMap<String, List<String>>>).value.get(key)
            else -> (groups as HashMap<String, List<String>>).get(key)
        }
        // A key with no entry in the map, or with an empty list, draws no chips.
        if (items != null) {
            items.forEach { item ->
                when (kind) {
                    // Every chip is shown as selected, and clicking its body does nothing.
                    0 -> FilterChip(
                        selected = true,
                        onClick = {},
                        label = { ChipLabelContent(key, 0, item)() },
                        modifier = Modifier.padding(end = 4.dp),
                        trailingIcon = { ChipTrailingContent(target as HomeViewModel3, key, item, 0)() }
                    )

                    1 -> {
                        // The cast is done once here and reused for both the label and the
                        // trailing icon.
                        val viewModel = target as HomeViewModel3
                        FilterChip(
                            selected = true,
                            onClick = {},
                            label = { ItemLabelContent(viewModel, item, 2)() },
                            modifier = Modifier.padding(end = 4.dp),
                            trailingIcon = { ChipTrailingContent(viewModel, key, item, 1)() }
                        )
                    }

                    else -> FilterChip(
                        selected = true,
                        onClick = {},
                        label = { ChipLabelContent(key, 1, item)() },
                        modifier = Modifier.padding(end = 4.dp),
                        trailingIcon = {
                            LectureScreenLambda(target as (String, String) -> Unit, key, item, 5)()
                        }
                    )
                }
            }
        }
    }
}
