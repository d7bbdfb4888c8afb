/*
 * Captures every argument of BitmapLoader.SearchBar so the search bar can be run again later as a
 * (Composer, Int) callback, the shape Compose uses to restart a composable. On invoke it forwards
 * the stored values together with the supplied composer. File-level suppressions give access to
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.TooltipState
import app.lecture2.BaseLectureViewModel

class SearchBarContent(
    private val `$searchText`: String,
    private val `$onSearchTextChange`: (String?) -> Unit,
    private val `$onSearchTriggered`: () -> Unit,
    private val `$types`: Map<Int,String>,
    private val `$boxVisible`: Boolean,
    private val `$onToggleDeepSearch`: () -> Unit,
    private val `$showSearchHistory`: () -> Unit,
    private val `$showSortState`: () -> Unit,
    private val `$deepSearchTooltipState`: TooltipState,
    private val `$baseViewModel`: BaseLectureViewModel,
    private val `$changed`: Int
) : (Composer, Int) -> Unit {

    // Recomposes the search bar with the captured arguments
    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the stored change flags and passes them through
        // updateChangedFlags before the call; the incoming int is not used.
        BitmapLoader.SearchBar(
            this.`$searchText`,
            this.`$onSearchTextChange`,
            this.`$onSearchTriggered`,
            this.`$types`,
            this.`$boxVisible`,
            this.`$onToggleDeepSearch`,
            this.`$showSearchHistory`,
            this.`$showSortState`,
            this.`$deepSearchTooltipState`,
            this.`$baseViewModel`,
            composer,
            updateChangedFlags(this.`$changed` or 1)
        )

    }


}
