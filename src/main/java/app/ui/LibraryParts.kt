/*
 * Builds the library page from a tab enum, a tab row, a top bar and a horizontal pager with one
 * lecture list per tab. The pager's current page picks the highlighted tab. A tab tap animates the
 * pager to the page at that tab's ordinal, and each page looks its tab up by index in the array
 * passed in, so tab and page agree only when that array is in enum order. The history, favourites
 * and downloads lists arrive as State, so the top bar and the pages recompose when they change.
 * The top bar's delete button only raises the caller's dialog flag.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The library page's tabs, one pager page each. */
enum class LibraryTab(val titleRes: Int) {
    /**
     * An entry's ordinal is the pager page a tap on it scrolls to, so this order is also the page
     * order.
     */
    HISTORY(R.string.library_history),
    FAVORITES(R.string.library_favorites),
    DOWNLOADS(R.string.library_downloads),
}

/**
 * The indicator sits at selectedTab's position in tabs. A tap only reports the tab through
 * onTabSelected, and the caller decides whether the selection moves.
 */
@Composable
fun LibraryTabs(tabs: List<LibraryTab>, onTabSelected: (LibraryTab) -> Unit, selectedTab: LibraryTab) {
    TabRow(selectedTabIndex = tabs.indexOf(selectedTab)) {
        for (tab in tabs) {
            Tab(selected = tab == selectedTab, onClick = { onTabSelected(tab) }, text = { Text(stringResource(tab.titleRes)) })
        }
    }
}

/** The library page's top bar: back, the title and, when the history has lectures, clear it. */
@Composable
fun LibraryTopBar(
    state: TopBarState,
    onBack: () -> Unit,
    history: State<List<Lecture>>,
    favorites: State<List<Lecture>>,
    downloads: State<List<Lecture>>,
    showClearDialog: MutableState<Boolean>,
) {
    // The pinned behaviour keeps the bar on screen while content scrolls. Its scroll state comes
    // from the app bar state held in state.
    TopAppBar(
        title = { Text(stringResource(R.string.library_title)) },
        navigationIcon = { BackIconButton(onBack) },
        actions = {
            if (history.value.isNotEmpty()) {
                // Tapping only sets showClearDialog to true. Clearing the history is left to
                // whoever shows that dialog.
                IconButton(onClick = { showClearDialog.value = true }) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.clear_library_title))
                }
            }
        },
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state.appBarState),
    )
}

/** The tabs over one page of lectures each; a lecture opens the player ([onNavigate]). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LibraryPager(
    padding: PaddingValues,
    pagerState: PagerState,
    tabs: Array<LibraryTab>,
    scope: CoroutineScope,
    onBack: () -> Unit,
    onNavigate: () -> Unit,
    history: State<List<Lecture>>,
    favorites: State<List<Lecture>>,
    downloads: State<List<Lecture>>,
) {
    Column(Modifier.padding(padding)) {
        // A tap launches an animated scroll in scope to the tab's ordinal. For example, DOWNLOADS
        // (ordinal 2) scrolls to page 2, and tabs[2] gives DOWNLOADS back only when tabs follows
        // enum order.
        LibraryTabs(tabs.toList(), { scope.launch { pagerState.animateScrollToPage(it.ordinal) } }, tabs[pagerState.currentPage])
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val lectures = when (tabs[page]) {
                LibraryTab.HISTORY -> history.value
                LibraryTab.FAVORITES -> favorites.value
                LibraryTab.DOWNLOADS -> downloads.value
            }
            // The empty text is drawn above the list, and the LazyColumn below still composes with
            // no rows.
            if (lectures.isEmpty()) {
                Text(stringResource(R.string.library_empty), Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by lecture id, so a row keeps its state when the list reorders.
                // Lazy list keys must be unique, so one page must not hold the same id twice.
                items(lectures, key = { it.id }) { lecture ->
                    Text(lecture.displayTitle(), Modifier.fillMaxWidth().clickable(onClick = onNavigate).padding(16.dp))
                }
            }
        }
    }
}

/** The lecture's title as one line. */
fun Lecture.displayTitle(): String = title.items.orEmpty().joinToString(" ")
