/*
 * Shows the search history as three swipeable pages under a tab row, with a top bar for going back
 * and for clearing everything. The three history lists are collected from the view model as state,
 * so a page redraws whenever its flow emits. The tabs and the pager share one PagerState: a tab
 * tap animates the pager, and a swipe moves the selected tab. Clearing goes through a local
 * confirmClear flag. The delete button raises it, every dialog choice lowers it, and confirming
 * runs the clear in the view model's scope before reloading the history.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.util3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.lecture2.SearchHistoryLoader
import app.lecture2.SearchViewModel2
import app.player.NavigationCallbacks
import app.screens.LectureSyncCoroutine
import app.screens.SearchHistoryPage
import app.search.SearchPages
import com.melredex.bvks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The search history (route `searchHistory`): a page per kind of search (plain, deep, knowledge base),
 * each listing its searches newest first. A tap runs the search again: a knowledge-base one on the
 * knowledge base ([onKnowledgeBaseSearch]), a plain or deep one on the home list ([onSearch]), with
 * the deep-search switch set to match ([NavigationCallbacks] modes 3, 1, 2). The delete action clears
 * the whole history after a confirmation.
 */
@Composable
fun PlaylistScreen(viewModel: SearchViewModel2?, onKnowledgeBaseSearch: () -> Unit, onSearch: () -> Unit) {
    // A null argument falls back to the Hilt view model of the nearest ViewModelStoreOwner.
    val vm = viewModel ?: hiltViewModel<SearchViewModel2>()
    val recent by vm.recentSearches.collectAsState()
    val deep by vm.deepSearches.collectAsState()
    val knowledgeBase by vm.kbSearches.collectAsState()
    // The page order is the enum's declaration order, and both the pager's page count and the tab
    // indices follow it. Reordering the entries therefore reorders tabs and pages together.
    val pages = SearchHistoryPage.entries
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    var confirmClear by remember { mutableStateOf(false) }
    // Back goes through the activity's back dispatcher rather than a callback. With no dispatcher
    // owner in composition, the button does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.drawer_search_history)) },
                navigationIcon = {
                    IconButton({ backDispatcher?.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.search_screen_back))
                    }
                },
                actions = {
                    IconButton({
                        // The confirmation appears only when at least one list holds an entry.
                        // With all three null or empty, the tap is ignored.
                        if (!recent.isNullOrEmpty() || !deep.isNullOrEmpty() || !knowledgeBase.isNullOrEmpty()) confirmClear = true
                    }) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.clear_search_history))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The selected tab is read from the pager, so it follows currentPage while a swipe is
            // under way.
            TabRow(pagerState.currentPage) {
                pages.forEachIndexed { index, page ->
                    Tab(pagerState.currentPage == index, { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(stringResource(page.titleRes)) })
                }
            }
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { index ->
                when (pages[index]) {
                    // Keying remember on the callback rebuilds NavigationCallbacks only when
                    // onSearch changes. Mode 1 here and mode 2 on the next line both run their
                    // search on the home list.
                    SearchHistoryPage.SEARCH -> SearchPages.PageList(recent, pages[index], remember(onSearch) { NavigationCallbacks(onSearch, 1) })
                    SearchHistoryPage.DEEP_SEARCH -> SearchPages.PageList(deep, pages[index], remember(onSearch) { NavigationCallbacks(onSearch, 2) })
                    SearchHistoryPage.KNOWLEDGE_BASE ->
                        SearchPages.PageList(knowledgeBase, pages[index], remember(onKnowledgeBaseSearch) { NavigationCallbacks(onKnowledgeBaseSearch, 3) })
                }
            }
        }
    }
    if (confirmClear) {
        AlertDialog(
            onDismissRequest = { confirmClear = false },
            title = { Text(stringResource(R.string.clear_search_history)) },
            text = { Text(stringResource(R.string.clear_search_history_message)) },
            confirmButton = {
                TextButton({
                    confirmClear = false
                    // This runs in the view model's scope rather than the composition's, so the
                    // work continues after the dialog leaves composition.
                    vm.viewModelScope.launch {
                        // The suspending block is awaited in this coroutine before
                        // SearchHistoryLoader runs, so the reload starts only after the block
                        // finishes.
                        @Suppress("UNCHECKED_CAST")
                        (LectureSyncCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)(this)
                        vm.SearchHistoryLoader()
                    }
                }) { Text(stringResource(R.string.clear_search_history_confirm)) }
            },
            dismissButton = { TextButton({ confirmClear = false }) { Text(stringResource(R.string.clear_search_history_cancel)) } },
        )
    }
}
