/*
 * Joins view-model state with local UI state. The search text is collected from
 * viewModel.searchText, and edits return through onSearch. The sort menu's open flag lives here,
 * and a pick calls onTabSelected with the sort number. One pager state drives both the TabRow and
 * the HorizontalPager, so swiping and tapping stay in step.
 */
package app.dispatch2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lecture2.PlaylistViewModel
import app.player.PreferenceStore
import app.screens.o3
import app.screens.q3_2
import com.melredex.bvks.R

/**
 * The playlists page: a search field and the sort menu (title ascending 7, descending 8, newest 0,
 * as PlaylistUtils.applyFilter reads them), then the private and public tabs over a pager of
 * their lists. The first tab shown is the stored `playlist_tab_position` (public when none).
 */
@Composable
fun PlaylistTabs(viewModel: PlaylistViewModel, enabled: Boolean, modifier: Modifier, onPlaylistClick: (Any?) -> Any?) {
    // Tabs are read once, so their set is fixed for this composable's lifetime, and the pager's
    // page count is tabs.size.
    val tabs = remember { o3.c.toTypedArray() }
    // The stored position is read only on first composition, and PreferenceStore.instance must be
    // non-null here. Later writes to the key do not move the pager.
    val start = remember { PreferenceStore.instance!!.preferences.getInt("playlist_tab_position", 1) }
    val pagerState = rememberPagerState(start) { tabs.size }
    // This scope goes with the tabs and the pager state to X8.i_2.
    val scope = rememberCoroutineScope()
    // collectAsState recomposes this field whenever the view model emits new search text.
    val search by viewModel.searchText.collectAsState()
    // The menu's open flag is local UI state and is not kept in the view model.
    var sortOpen by remember { mutableStateOf(false) }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(search, viewModel::onSearch, Modifier.weight(1f), label = { Text(stringResource(R.string.playlist_search)) }, singleLine = true)
            Box {
                IconButton(onClick = { sortOpen = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.tooltip_sort)) }
                DropdownMenu(sortOpen, { sortOpen = false }) {
                    // Each item closes the menu and then passes its number to onTabSelected. The
                    // menu does not mark which sort is current.
                    listOf(R.string.playlist_sort_title_asc to 7, R.string.playlist_sort_title_desc to 8, R.string.playlist_sort_newest to 0)
                        .forEach { (label, sort) ->
                            DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { sortOpen = false; viewModel.onTabSelected(sort) })
                        }
                }
            }
        }
        // The indicator follows pagerState.currentPage, so a swipe in the pager moves it as well.
        // The tab items run with changed 0.
        TabRow(pagerState.currentPage) { X8.i_2(tabs, pagerState, scope, 11)(currentComposer, 0) }
        // Every page index goes to q3_2 together with the view model, the enabled flag and the
        // click callback, and runs in the pager's scope.
        HorizontalPager(pagerState) { page -> q3_2(tabs, viewModel, enabled, onPlaylistClick)(this, page, currentComposer, 0) }
    }
}
