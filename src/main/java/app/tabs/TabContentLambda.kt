/*
 * Renders a scrollable tab row with one tab per PeriodFilter entry, in entry order. A tap stores
 * the tab's position in the shared selectedTabIndex state and its period in the view model's
 * topPageConfig, so the two always change together.
 */
package app.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.lecture2.TopLecturesViewModel
import app.player.PeriodFilter

/** The top-lectures list's period tabs, as a lazy-list item: a tap selects the tab and the view model's period. */
@Suppress("UNCHECKED_CAST")
class TabContentLambda(
    private val selectedTabIndex: MutableState<Any?>,
    private val viewModel: TopLecturesViewModel,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Tabs() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Tabs() {
        // The shared state must hold an Int; anything else fails the cast.
        val selected = selectedTabIndex.value as Int
        ScrollableTabRow(selectedTabIndex = selected) {
            // A tab's label is its enum name lowercased, with underscores turned to spaces and the
            // first letter raised, so a name like ALL_TIME reads All time.
            PeriodFilter.entries.forEachIndexed { index, period ->
                Tab(
                    selected = index == selected,
                    onClick = {
                        selectedTabIndex.value = index
                        viewModel.topPageConfig.value = period
                    },
                    text = { Text(period.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }) },
                )
            }
        }
    }
}
