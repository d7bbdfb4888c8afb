package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.lecture.ui.NavigationCallback
import app.lecture2.HomeViewModel3

/** The knowledge-base source's page of the main pager, in the compiled form PlaylistPagerPage calls. */
object KnowledgeBasePage {
    /** Writes the page's HomeViewModel3 into [viewModelState] (the top bar's search reaches it there). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun results(
        viewModelState: MutableState<Any?>, navController: NavController, onTranscriptClick: NavigationCallback,
        onBookClick: NavigationCallback, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel: HomeViewModel3 = hiltViewModel()
            SideEffect { viewModelState.value = viewModel }
            KnowledgeBaseResults(viewModel, navController, onTranscriptClick, onBookClick)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The knowledge-base search: the search field (typing searches, the keyboard's search action records it
 * in the history), then the Transcripts / Books tab row (ItemListContent, each tab with
 * its reply's total) over the two-page ProfilePagerContent pager. A tap on a transcript goes
 * to [onTranscriptClick], on a book to [onBookClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KnowledgeBaseResults(
    viewModel: HomeViewModel3, navController: NavController, onTranscriptClick: NavigationCallback,
    onBookClick: NavigationCallback,
) {
    val pages = remember { RefreshAction.entries.toTypedArray() }
    val transcripts = viewModel.pagedLectures.collectAsLazyPagingItems()
    val books = viewModel.searchState.collectAsLazyPagingItems()
    val text by viewModel.searchTextFlow.collectAsState()
    val search = remember { mutableStateOf("") }
    val transcriptFilters = remember { mutableStateOf(false) }
    val bookFilters = remember { mutableStateOf(false) }
    val counts = remember { mutableStateOf<Map<String, Int?>>(emptyMap()) }
    val bookCount = remember { mutableStateOf<Int?>(null) }
    // The replies' totals, as the repository keeps them (the transcripts' under their query and filters); read here,
    // not in the effect, so a new total recomposes and updates the labels.
    val transcriptTotals = viewModel.lectureManager.searchTotals.collectAsState().value
    val booksTotal = viewModel.lectureManager.bookTotal.collectAsState().value
    SideEffect {
        search.value = text
        counts.value = transcriptTotals.orEmpty()
        bookCount.value = booksTotal
    }
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    Column {
        BitmapLoader.SearchBar(text, { viewModel.onSearch(it ?: "") }, {}, emptyMap(), false, {}, {}, {}, rememberTooltipState(), viewModel)
        TabRow(pagerState.currentPage) {
            ItemListContent(pages, pagerState, scope, viewModel, false, counts, bookCount).invoke(currentComposer, 0)
        }
        HorizontalPager(pagerState) { page ->
            ProfilePagerContent(
                pages, transcripts, transcriptFilters, navController, viewModel, onTranscriptClick, search,
                false, books, bookFilters, onBookClick,
            )(this, page, currentComposer, 0)
        }
    }
}
