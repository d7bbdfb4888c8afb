/*
 * Fills a lazy list for the filter screen from an untyped item list, choosing by kind between
 * category rows and checkbox rows for values. The chosen category lives in a MutableState shared
 * with the caller, so a tap here recomposes every reader of it. Each value's ticked state lives in
 * its own TitleState.expandedState.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.screens.TitleState
import catalog.FilterCategory

/**
 * The filter screen's lists. Kind 1: the categories, a tap chooses one (bold when chosen). Kind 2: the
 * chosen category's values, a tap ticks or unticks one.
 */
class FilterListContent(
    private val items: List<Any?>, private val category: MutableState<FilterCategory>, private val kind: Int
) : (LazyListScope) -> Unit {
    /**
     * Runs as a LazyColumn content block. All items are cast before any row is added, so a list
     * whose elements don't match the kind throws ClassCastException at that point.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        // Only kind 1 shows categories. Every other kind shows values.
        if (kind == 1) {
            // A row is bold when it is == to category.value. Tapping a row sets it as the chosen
            // one, and the next composition moves the bold there.
            items(items.map { it as FilterCategory }) { item ->
                Text(
                    item.key, Modifier.fillMaxWidth().clickable { category.value = item }.padding(12.dp),
                    fontWeight = if (item == category.value) FontWeight.Bold else null
                )
            }
        } else {
            // A tap on the row and a change on the checkbox both write the same expandedState, so
            // either one keeps the two in step.
            items(items.map { it as TitleState }) { entry ->
                Row(
                    Modifier.fillMaxWidth().clickable { entry.expandedState.value = !entry.expandedState.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(entry.expandedState.value, onCheckedChange = { entry.expandedState.value = it })
                    // Rows show only the title. A value's ticked state is visible only through its
                    // checkbox.
                    Text(entry.title)
                }
            }
        }
    }
}
