/*
 * Adds one lazy-list item that shows account statistics, passing every constructor argument
 * unchanged to AccountSectionsContent.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StatisticsListContent(
    private val statsList: List<*>,
    private val colors: List<*>,
    private val openStatistics: () -> Unit,
    private val streakCount: Long,
    private val streaks: State<Long>,
    private val selectedIndex: Int,
    private val elapsedMillis: Long,
    private val options: List<*>,
    private val resetMillis: Long,
    private val infoDialog: MutableState<Boolean>,
    private val selectedOption: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The streaks value is declared as a read-only State but is cast to MutableState for
        // AccountSectionsContent, so the caller must pass an object that is actually mutable.
        val content = AccountSectionsContent(
            statsList,
            colors,
            openStatistics,
            streakCount,
            streaks as MutableState<*>,
            selectedIndex,
            elapsedMillis,
            options,
            resetMillis,
            infoDialog,
            selectedOption
        )
        // Each invoke adds exactly one item to the list.
        lazyListScope.item(content = content)
    }
}
