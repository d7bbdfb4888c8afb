package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.about.AboutScreenCallbacks
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture.ui.NavigationCallback
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import app.lecture2.HomeViewModel
import app.lecture2.HomeViewModel2
import app.lecture2.PlaylistViewModel
import app.lecture2.TopLecturesViewModel
import app.lecture2.banners
import app.lecture2.dialogStateFlow
import app.lecture2.errorMessageFlow
import app.lecture2.pagedLectures
import app.lecture2.pendingActionFlow
import app.lecture2.pendingItemFlow
import app.lecture2.refreshState
import app.lecture2.selectedLectureFlow
import app.lecture2.selectedTabFlow
import app.lectures.LectureRow
import app.player.PeriodFilter
import app.player.PreferenceStore
import app.screens.AnchorPositionProvider
import app.screens.BannerListContent
import app.screens.LectureListContent2
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
private fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/** The home page: the catalogue's lectures (paged, with the home search text and filters), as a list or a grid. */
object LectureListContent {
    @JvmStatic
    fun LectureList(
        viewModel: HomeViewModel, onSelect: (Any?) -> Any?, onAction: (Any?) -> Any?, onNavigate: NavigationCallback,
        openBanner: NavigationAction, composer: Composer, changed: Int,
    ) = composed(composer) { HomeLectureList(viewModel, onSelect, onAction, openBanner) }
}

/**
 * The home page body: pull to refresh around the filter chips and the list or grid ([PreferenceStore.showGrid]) of the
 * paged catalogue with its banner carousel. A tap selects the lecture ([onSelect]); a long press or the card menu hands
 * it to [onAction] (add to playlist); a banner opens through [openBanner].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeLectureList(viewModel: HomeViewModel, onSelect: (Any?) -> Any?, onAction: (Any?) -> Any?, openBanner: NavigationAction) {
    val lectures = viewModel.pagedLectures.collectAsLazyPagingItems()
    val filters = viewModel.playlists.collectAsState()
    val chips = remember { derivedStateOf { HashMap<String, Any?>(filters.value) } }
    val showGrid by PreferenceStore.instance!!.showGrid.collectAsState()
    val grid = remember { mutableStateOf(showGrid) }
    LaunchedEffect(showGrid) { grid.value = showGrid }
    val bannerData = viewModel.banners.collectAsState().value ?: ESBannerListDataClass()
    val refreshing by viewModel.refreshState.collectAsState()
    val newLectureIds = remember { mutableStateOf(emptyList<Long>()) }
    val scope = rememberCoroutineScope()
    val onLectureClick = AboutScreenCallbacks({ lecture: Lecture -> onSelect(lecture) }, viewModel, newLectureIds as State<List<*>>, 2)
    val content = BannerListContent(
        chips, viewModel, grid, lectures, viewModel.pagerState, newLectureIds.value.map { it.toString() }, bannerData,
        bannerData, openBanner, onLectureClick, { lecture -> onAction(lecture) }, remember { mutableStateOf(false) }, 0L,
        AnchorPositionProvider(), rememberTooltipState(), rememberTooltipState(), scope,
        NavigationAction2(openBanner.navController, 15), remember { mutableStateOf(false) },
        remember { mutableStateOf(null) }, remember { mutableStateOf(null) }, viewModel.scrollState, scope
    )
    PullToRefreshBox(refreshing, { viewModel.refreshUi() }, Modifier.fillMaxSize()) { content(this) }
}

/** A page's lectures as cards: a tap hands the lecture and the whole list to [onClick], a long press or the menu to [onAction]. */
@Composable
fun LecturePageList(viewModel: BaseLectureViewModel, lectures: List<Lecture>, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?) {
    val current = viewModel.currentLectureState.collectAsState()
    val selection = remember { mutableStateOf(emptyList<Lecture>()) }
    if (lectures.isEmpty()) {
        Text(stringResource(2131886252), Modifier.padding(16.dp))
        return
    }
    LazyColumn(state = rememberLazyListState()) {
        items(lectures, key = { it.id }) { lecture -> LectureRow(lecture, lectures, viewModel, current, selection, onClick, onAction) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun lecturesOf(flow: StateFlow<*>): List<Lecture> = (flow.collectAsState().value as List<Lecture>?).orEmpty()

/** The favourites page: the lectures marked favourite, most recently changed first, as the favourites list's cards. */
@Composable
fun FavouritesPage(viewModel: FavoritesViewModel, onSelect: (Any?) -> Any?, onAction: (Any?) -> Any?) {
    val lectures = remember { mutableStateOf(emptyList<Lecture>()) }
    lectures.value = lecturesOf(viewModel.pendingSelection)
    if (lectures.value.isEmpty()) {
        Text(stringResource(2131886252), Modifier.padding(16.dp))
        return
    }
    LazyColumn(
        content = LectureListContent2(
            1, lectures, remember { mutableStateOf(false) }, remember { mutableStateOf(emptyList()) }, viewModel,
            { lecture -> onAction(lecture) }, { lecture, _ -> onSelect(lecture) }
        )
    )
}

/** The recently played page, newest first. */
@Composable
fun RecentPage(viewModel: HomeViewModel2, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?) {
    // each time the page shows, it lists what was played since
    LaunchedEffect(Unit) { viewModel.refreshUi() }
    LecturePageList(viewModel, lecturesOf(viewModel.searchResults), onClick, onAction)
}

/** The top lectures page: one chip per period; the lectures ranked for the chosen period. */
@Composable
fun TopLecturesPage(viewModel: TopLecturesViewModel, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?) {
    val period by viewModel.selectedTabFlow.collectAsState()
    val ranked = when (period) {
        PeriodFilter.LAST_WEEK -> viewModel.dialogStateFlow
        PeriodFilter.LAST_MONTH -> viewModel.errorMessageFlow
        PeriodFilter.MONTH -> viewModel.selectedLectureFlow
        PeriodFilter.ALL -> viewModel.pendingItemFlow
        PeriodFilter.THIS_WEEK -> viewModel.pendingActionFlow
    }
    Column {
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            PeriodFilter.entries.forEachIndexed { index, entry ->
                FilterChip(
                    selected = entry == period,
                    onClick = {
                        viewModel.selectedTabFlow.value = entry
                        PreferenceStore.instance!!.setTopTabSelection(index)
                        viewModel.loadTopLectures()
                    },
                    label = { Text(stringResource(periodLabels[index])) }
                )
            }
        }
        // keyed by period: the list neither shows the last period's lectures for a frame nor keeps its scroll anchor
        key(period) { LecturePageList(viewModel, lecturesOf(ranked), onClick, onAction) }
    }
}

/** The period chips' labels, in PeriodFilter order. */
private val periodLabels = intArrayOf(
    com.melredex.bvks.R.string.this_week, com.melredex.bvks.R.string.this_month, com.melredex.bvks.R.string.last_week,
    com.melredex.bvks.R.string.last_month, com.melredex.bvks.R.string.all_time,
)

/** The playlists page: the user's and the public playlists; a tap opens the playlist ([onOpen] gets its details). */
@Composable
fun PlaylistsPage(viewModel: PlaylistViewModel, onOpen: (Any?) -> Any?) {
    val playlists = viewModel.playlistState.collectAsState().value + viewModel.playlistItems.collectAsState().value
    LazyColumn {
        items(playlists) { playlist ->
            playlist as com.melredex.bvks.model.Playlist
            TextButton({ onOpen(com.melredex.bvks.model.PlaylistDetails(playlist.listID, playlist.title, false)) }) {
                Text(playlist.title.orEmpty())
            }
        }
    }
}

/** The downloads page in the pager's call form. */
object DownloadsContent {
    @JvmStatic
    fun Downloads(viewModel: DownloadsViewModel, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?, composer: Composer, changed: Int) =
        LectureList(viewModel, onClick, onAction, composer, 0)
}

/** The top lectures page in the pager's call form. */
object FilteredLecturesContent {
    @JvmStatic
    fun FilteredLectures(viewModel: TopLecturesViewModel, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?, composer: Composer, changed: Int) =
        composed(composer) { TopLecturesPage(viewModel, onClick, onAction) }
}
