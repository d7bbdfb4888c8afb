/*
 * Builds the filter sheet body as two panes side by side: a 140 dp category list on the left, and
 * on the right the values of the chosen category as rows of checkboxes. The chosen category is
 * remembered state in this composition, and the typed search lives in the caller's query state.
 * Ticks are written straight onto each FilterOption's selected field, so any code holding the same
 * options map sees them.
 */
package lectureui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lecture.filter.LectureUiUtils
import app.lecture2.FilterViewModel
import filter.FilterCategory
import filter.title
import filterui.FilterOption

/**
 * The filter sheet's body: the categories beside the open category's values to tick; above 15 values a search
 * field narrows them (accents ignored).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SheetBodyLambda(
    private val model: FilterViewModel, private val options: SnapshotStateMap<*, *>,
    private val extended: State<*>, private val query: MutableState<*>, private val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The open category falls back to the first present title when none was clicked or the
        // clicked one is no longer in the map; with no titles at all, category is null.
        val body: @Composable () -> Unit = {
            // The options map keeps no order: the categories show in the filter categories' order.
            val titles = FilterCategory.entries.map { it.title }.filter { options.containsKey(it) }
            val search = query as MutableState<String>
            val open = remember { mutableStateOf<String?>(null) }
            val category = open.value?.takeIf { it in titles } ?: titles.firstOrNull()
            Row(Modifier.padding(padding).fillMaxSize()) {
                LazyColumn(Modifier.width(140.dp)) {
                    // Clicking a title opens it and clears the search text, so a query typed for
                    // one category doesn't filter the next one; the open title is drawn bold.
                    items(titles) { title ->
                        Text(title, Modifier.fillMaxWidth().clickable { open.value = title; search.value = "" }.padding(12.dp),
                            fontWeight = if (title == category) FontWeight.Bold else null)
                    }
                }
                Column {
                    // A missing list for the category becomes empty; the cast assumes the map's
                    // values are FilterOption lists.
                    var values = (options[category] as List<FilterOption>?).orEmpty()
                    // The search field appears only above 15 values: with 15 or fewer, every value
                    // shows and any leftover query has no effect; with 16, the field shows and
                    // filtering applies.
                    if (values.size > 15) {
                        OutlinedTextField(search.value, { search.value = it }, Modifier.fillMaxWidth().padding(8.dp))
                        // The query is trimmed and put through stripDiacritics once, and each
                        // value goes through stripDiacritics too, before a case-insensitive
                        // substring test.
                        val typed = LectureUiUtils.run { search.value.trim().stripDiacritics() }
                        values = values.filter { LectureUiUtils.run { it.value.stripDiacritics() }.contains(typed, true) }
                    }
                    // values is a local copy for this composition, so filtering never removes
                    // options from the map.
                    LazyColumn {
                        items(values) { option ->
                            Row(Modifier.fillMaxWidth().clickable { option.selected = !option.selected }) {
                                // The row click toggles selected, and the checkbox sets it to the
                                // value it reports.
                                Checkbox(option.selected, { option.selected = it })
                                Text(option.value, Modifier.padding(top = 12.dp))
                            }
                        }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
