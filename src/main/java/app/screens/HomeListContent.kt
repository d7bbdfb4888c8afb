package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture2.BaseLectureViewModel
import app.lecture2.LectureListViewModel
import app.lecture2.RemoveItemFromMap
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A banner of the home carousel. */
typealias LectureGroupInfo = BannerListModelItem

/** Where the home list's tooltips open: below their anchor. */
typealias LectureListConfig = AnchorPositionProvider

/** A home list's chip removal ([kind] 3): drops that value from the home filters and reloads the list. */
class LectureViewModelAction(private val viewModel: BaseLectureViewModel, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        (viewModel as LectureListViewModel).RemoveItemFromMap(key, value)
    }
}

/** The home list's corner button icon: an up arrow that scrolls the shown list (the grid while [grid] is set) to its top. */
@Composable
fun IconButtonContent(color: Color, scope: CoroutineScope, gridState: LazyGridState, listState: LazyListState, grid: MutableState<Boolean>) {
    Icon(
        Icons.Filled.KeyboardArrowUp, null,
        Modifier.clickable {
            scope.launch { if (grid.value) gridState.animateScrollToItem(0) else listState.animateScrollToItem(0) }
        },
        tint = color
    )
}

/** The banner carousel: one card per banner, turning every three seconds; a tap opens the banner ([open] gets its id). */
@Composable
fun BannerCarousel(banners: List<LectureGroupInfo>, open: NavigationAction) {
    val pagerState = rememberPagerState { banners.size }
    val indicatorState = rememberLazyListState()
    val selected = remember { mutableStateOf(0) }
    LaunchedEffect(banners) { BannerAutoScroll(pagerState, indicatorState, selected)(this) }
    HorizontalPager(pagerState, Modifier.fillMaxWidth().height(160.dp).padding(8.dp)) { page ->
        val banner = banners[page]
        Card(Modifier.fillMaxWidth().height(150.dp).clickable { banner.id?.let(open) }) {
            Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.BottomStart) {
                Text(banner.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** Puts [content] into a lazy list or (any other scope) a lazy grid as one full-width item. */
private fun fullWidthItem(scope: Any, content: @Composable () -> Unit) {
    if (scope is LazyListScope) scope.item { content() }
    else (scope as LazyGridScope).item(span = { GridItemSpan(maxLineSpan) }) { content() }
}

/**
 * The home list's content while it has lectures: the banner carousel and the header (title, list/grid and filter buttons
 * with their tooltips) as [LectureListContent] shows them, then one card per lecture ([kind] 0 in a lazy
 * list, 1 in a lazy grid). A tap goes to [onLectureClick] (which also clears the lecture's "new" mark), a long press to
 * [onLectureLongClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
class LectureScreenContent(
    private val newLectureIds: List<String>,
    private val banners: List<LectureGroupInfo>,
    private val lectures: LazyPagingItems<Lecture>,
    private val viewModel: BaseLectureViewModel,
    private val bannerData: ESBannerListDataClass,
    private val openBanner: NavigationAction,
    private val onLectureClick: (Any?) -> Any?,
    private val onLectureLongClick: (Lecture) -> Unit,
    private val highlight: MutableState<Boolean>,
    private val resumePosition: Long,
    private val tooltipPosition: LectureListConfig,
    private val firstTooltip: TooltipState,
    private val secondTooltip: TooltipState,
    private val scope: CoroutineScope,
    private val onFilter: NavigationAction2,
    private val showMonthPicker: MutableState<Boolean>,
    private val years: MutableState<List<String?>?>,
    private val months: MutableState<List<String?>?>,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        LectureListContent(
            newLectureIds, banners, viewModel, bannerData, openBanner, onLectureClick, onLectureLongClick, highlight, lectures,
            resumePosition, tooltipPosition, firstTooltip, secondTooltip, this.scope, onFilter, showMonthPicker, kind
        )(scope)
        val items = LectureListItems(
            lectures, viewModel, highlight, mutableStateOf(newLectureIds), onLectureLongClick, { onLectureClick(it) }, kind
        )
        if (scope is LazyListScope) scope.items(lectures.itemCount) { index -> items.invoke(this, index) }
        else (scope as LazyGridScope).items(lectures.itemCount) { index -> items.invoke(this, index) }
    }
}

/** The home list's content while it has no lectures: the banner carousel, then the header with "loading" or "nothing here yet". */
@OptIn(ExperimentalMaterial3Api::class)
class LectureListContent(
    private val newLectureIds: List<String>,
    private val banners: List<LectureGroupInfo>,
    private val viewModel: BaseLectureViewModel,
    private val bannerData: ESBannerListDataClass,
    private val openBanner: NavigationAction,
    private val onLectureClick: (Any?) -> Any?,
    private val onLectureLongClick: (Lecture) -> Unit,
    private val highlight: MutableState<Boolean>,
    private val lectures: LazyPagingItems<Lecture>,
    private val resumePosition: Long,
    private val tooltipPosition: LectureListConfig,
    private val firstTooltip: TooltipState,
    private val secondTooltip: TooltipState,
    private val scope: CoroutineScope,
    private val onFilter: NavigationAction2,
    private val showMonthPicker: MutableState<Boolean>,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        if (banners.isNotEmpty()) fullWidthItem(scope) { BannerCarousel(banners, openBanner) }
        fullWidthItem(scope) {
            ListItemContent(
                lectures, MaterialTheme.colorScheme.onBackground, tooltipPosition, firstTooltip, secondTooltip, this.scope,
                viewModel, onFilter, remember { mutableStateOf(1) }, kind * 2
            )(Unit, currentComposer, 0)
        }
    }
}
