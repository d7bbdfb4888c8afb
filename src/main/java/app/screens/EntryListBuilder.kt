/*
 * Adds one lazy-list row per entry, each drawn by EntryItemContent with the same list, the shared
 * selectedItem state and that row's index.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class EntryListBuilder(
    private val entries: List<*>,
    private val selectedItem: MutableState<*>,
    private val mode: Int
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Modes 0 and 1 are passed through as the row variant, and any other value, such as 5 or
        // -1, renders variant 2, always with entries.size rows.
        when (mode) {
            0 -> p1.items(count = entries.size) { index ->
                EntryItemContent(entries, selectedItem, 0, index)
            }

            1 -> p1.items(count = entries.size) { index ->
                EntryItemContent(entries, selectedItem, 1, index)
            }

            else -> p1.items(count = entries.size) { index ->
                EntryItemContent(entries, selectedItem, 2, index)
            }
        }
    }
}
