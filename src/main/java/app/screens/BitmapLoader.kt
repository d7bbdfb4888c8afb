/*
 * Draws a list screen's search field as an outlined text field and also offers it through an
 * overload that takes an explicit composer. Text edits go straight to the caller. The keyboard's
 * search action, when the text is not blank, first calls the submit callback and then launches a
 * coroutine that records the text along with the current deep-search setting. The deep-search
 * setting comes from the shared preference store's flow, so changing it anywhere recolours the
 * icon here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.lecture2.BaseLectureViewModel
import kotlinx.coroutines.launch

/** The lists' search bar under the name its restart lambda ([SearchBarContent]) calls. */
object BitmapLoader {
    /**
     * The search field of a list: typing filters the list through [onSearchTextChange]; the keyboard's search
     * action submits it and records it in the history in the slot of its kind (deep when deep search is on).
     * [boxVisible] shows the actions (deep search with its tooltip, the history, the sort); [types] is not shown.
     */
    @Composable
    fun SearchBar(
        searchText: String, onSearchTextChange: (String?) -> Unit, onSearchTriggered: () -> Unit, types: Map<Int, String>,
        boxVisible: Boolean, onToggleDeepSearch: () -> Unit, showSearchHistory: () -> Unit, showSortState: () -> Unit,
        deepSearchTooltipState: TooltipState, baseViewModel: BaseLectureViewModel,
    ) {
        // This scope is tied to the composition, so a history write still running is cancelled
        // when the bar leaves the screen.
        val scope = rememberCoroutineScope()
        // PreferenceStore.instance must be set before the bar is shown, or the !! throws. Because
        // the flow is collected, every change to deep search recomposes the bar.
        val deepSearch by app.player.PreferenceStore.instance!!.deepSearchFlow.collectAsState()
        OutlinedTextField(
            value = searchText,
            onValueChange = { onSearchTextChange(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search") },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                if (searchText.isNotBlank()) {
                    // Blank or whitespace-only text submits and records nothing. The submit
                    // callback runs first, synchronously, and the history write follows on the
                    // scope.
                    onSearchTriggered()
                    // deepSearch is the value read during this composition, so the entry records
                    // the setting the icon showed when the key was pressed.
                    // SearchHistoryCoroutine(...) builds the job, and the trailing () runs it
                    // inside the launch.
                    scope.launch { SearchHistoryCoroutine(baseViewModel, searchText, deepSearch)() }
                }
            }),
            trailingIcon = if (!boxVisible) null else {
                {
                    // With boxVisible false the trailing slot receives null, so none of these
                    // buttons exist. When they do, they appear left to right as deep search,
                    // history and sort.
                    Row {
                        // The caller's TooltipState drives the tooltip's visibility, so the caller
                        // decides when the explanation appears.
                        TooltipBox(
                            TooltipDefaults.rememberPlainTooltipPositionProvider(),
                            { PlainTooltip { Text("Deep search looks in the lectures' transcripts") } },
                            deepSearchTooltipState,
                        ) {
                            // The icon uses the theme's primary colour while deep search is on,
                            // and the surrounding content colour otherwise. Pressing it only calls
                            // onToggleDeepSearch; the flow's next value then recolours it.
                            IconButton(onToggleDeepSearch) { Icon(Icons.Filled.Info, "Deep search", tint = if (deepSearch) MaterialTheme.colorScheme.primary else LocalContentColor.current) }
                        }
                        IconButton(showSearchHistory) { Icon(Icons.Filled.List, "Search history") }
                        IconButton(showSortState) { Icon(Icons.Filled.MoreVert, "Sort") }
                    }
                }
            },
        )
    }

    /** [SearchBar] in its compiled form (explicit composer and flags). */
    @Suppress("UNCHECKED_CAST")
    fun SearchBar(
        searchText: String, onSearchTextChange: (String?) -> Unit, onSearchTriggered: () -> Unit, types: Map<Int, String>,
        boxVisible: Boolean, onToggleDeepSearch: () -> Unit, showSearchHistory: () -> Unit, showSortState: () -> Unit,
        deepSearchTooltipState: TooltipState, baseViewModel: BaseLectureViewModel, composer: Composer, changed: Int,
    ) {
        // Wraps the composable overload in a composable lambda and invokes it directly with the
        // given composer. The changed argument is not forwarded; 0 is passed instead.
        val body: @Composable () -> Unit = {
            SearchBar(searchText, onSearchTextChange, onSearchTriggered, types, boxVisible, onToggleDeepSearch,
                showSearchHistory, showSortState, deepSearchTooltipState, baseViewModel)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
