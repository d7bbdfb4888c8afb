/*
 * Draws one book row by index from an untyped list. The whole row and the checkbox both write the
 * same holder's filterState, so either one toggles it.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A book of the book filter (BookListBuilder mode 0): its title with a check box for its [BookFilterHolder.filterState]. */
@Composable
fun FilteredItemContent(kind: Int, items: List<*>, index: Int) {
    val book = items[index] as BookFilterHolder
    // A null filterState counts as unchecked, so the first tap sets it to true.
    val checked = book.filterState.value == true
    Row(
        Modifier.fillMaxWidth().clickable { book.filterState.value = !checked }.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked, onCheckedChange = { book.filterState.value = it })
        // A book with no title shows an empty label.
        Text(book.bookFilter.title ?: "")
    }
}
