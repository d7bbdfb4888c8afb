/*
 * Renders one row of a field list from an untyped list and state. Tapping the row writes its field
 * into the shared state, and each row compares itself against that value, so the rows of one list
 * act as a single choice.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import search.SearchField

/** One field of the book filter's field selector ([EntryListBuilder]): its label, marked when it is the selected one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EntryItemContent(entries: List<*>, selectedItem: MutableState<*>, mode: Int, index: Int) {
    // An entry that is not a SearchField throws ClassCastException here, and an index past the
    // list's end throws as well.
    val field = entries[index] as SearchField
    // The check uses equality, so only the row equal to the stored value is drawn in the primary
    // colour.
    val selected = selectedItem.value == field
    Text(
        stringResource(field.labelRes),
        Modifier.fillMaxWidth().selectable(selected) { (selectedItem as MutableState<Any?>).value = field }.padding(12.dp),
        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
    )
}
