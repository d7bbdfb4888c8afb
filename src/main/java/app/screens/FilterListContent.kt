/*
 * Builds a lazy list from its scope. Every FilterCategory gets a header row, and only the open
 * category is followed by its values as check rows. Because category.value and values.value are
 * read while the list is built, a change to either rebuilds it.
 */
package app.screens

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
import catalog.FilterCategory
import viewmodel.LectureFilterViewModel

/**
 * Kind 1: the filter panel's categories, the open one ([category]) followed by its values ([values], by
 * filter key) to tick; a tick hands the value to [onItemClick].
 */
class FilterListContent(
    private val kind: Int,
    private val category: MutableState<*>,
    private val values: MutableState<*>,
    private val loading: MutableState<*>,
    private val viewModel: LectureFilterViewModel,
    private val onItemClick: Function1<*, *>,
    private val onUpdate: Function2<*, *, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = with(scope) {
        val open = category as MutableState<FilterCategory>
        // Headers follow FilterCategory's declaration order.
        for (entry in FilterCategory.entries) {
            item {
                // Tapping a header sets it as the open category, which closes the previous one and
                // rebuilds the list.
                Text(
                    entry.key, Modifier.fillMaxWidth().clickable { open.value = entry }.padding(12.dp),
                    fontWeight = if (entry == open.value) FontWeight.Bold else null
                )
            }
            if (entry == open.value) {
                // values is read as a map from category key to its rows; a key with no entry shows
                // no rows instead of failing.
                items((values.value as Map<String, List<TitleState>>)[entry.key].orEmpty()) { value ->
                    Row(
                        Modifier.fillMaxWidth().clickable { (onItemClick as (TitleState) -> Unit)(value) }.padding(start = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both the row and the box hand the value to onItemClick and ignore the
                        // box's new boolean, so the tick changes only if onItemClick flips
                        // expandedState.
                        Checkbox(value.expandedState.value, onCheckedChange = { (onItemClick as (TitleState) -> Unit)(value) })
                        Text(value.title)
                    }
                }
            }
        }
    }
}
