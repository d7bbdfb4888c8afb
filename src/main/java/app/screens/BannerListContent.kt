/*
 * Holds the states, callbacks and scroll states that the pull-to-refresh body of the banner list
 * needs, and emits that body when invoked with the box's scope. A column stacks the filter chips
 * above two animated copies of the lecture content, one scrolled by the list state and one by the
 * grid state, and isLoading chooses which of them shows. An icon button sits at the bottom end of
 * the same box.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import com.melredex.bvks.model.Lecture
import app.components.FilterChips
import app.data.DensityOffset
import app.home.HomeClickAction
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the pull-to-refresh box on the banner list screen.
 *
 * Shows the filter chips and two animated sections in a column, one while [isLoading] is false
 * and one while it is true, and an icon button aligned to the bottom end of the box.
 */
class BannerListContent(
    val bannerMap: State<HashMap<String, Any?>>,
    val repository: BaseLectureViewModel,
    val isLoading: MutableState<Boolean>,
    val navController: LazyPagingItems<Lecture>,
    val lazyListState: LazyListState,
    val items: List<String>,
    val banners: List<LectureGroupInfo>,
    val bannerData: ESBannerListDataClass,
    val pagerState: NavigationAction,
    val onBannerClick: (Any?) -> Any?,
    val onBannerLoad: (Lecture) -> Unit,
    val selectedIndex: MutableState<Boolean>,
    val animationDelay: Long,
    val popupPositionProvider: LectureListConfig,
    val colorsA: TooltipState,
    val colorsB: TooltipState,
    val scope: CoroutineScope,
    val listState: NavigationAction2,
    val titleState: MutableState<Boolean>,
    val subtitleState: MutableState<List<String?>?>,
    val descriptionState: MutableState<List<String?>?>,
    val lazyGridState: LazyGridState,
    val coroutineScope: CoroutineScope
){
    /**
     * The BoxScope parameter is needed because Modifier.align is a BoxScope extension; the column
     * and the button are both emitted into that box, so the button overlays the column.
     */
    @Composable
    operator fun invoke(pullToRefreshScope: BoxScope) {
        Column {
            // Reading bannerMap.value here ties this composition to that state, so the chips
            // recompose when a new map is set.
            FilterChips(bannerMap.value, LectureViewModelAction(repository, 3))
            // Shown while not loading, scrolled by the list state
            androidx.compose.animation.AnimatedVisibility(
                visible = !isLoading.value
            ) {
                // Both AnimatedLectureContent calls take the same arguments except the scroll
                // state and the trailing number, 0 here and 1 below.
                AnimatedLectureContent(
                    navController, lazyListState, items, banners, repository, bannerData, pagerState,
                    onBannerClick, onBannerLoad, selectedIndex, animationDelay, popupPositionProvider,
                    colorsA, colorsB, scope, listState, titleState, subtitleState, descriptionState, 0
                )
            }
            val density = LocalDensity.current
            // Keyed on density, so the offset object is rebuilt only when the density changes, not
            // on every recomposition.
            val initialOffsetY = remember(density) { DensityOffset(density, 5) }
            // Shown while loading, scrolled by the grid state
            androidx.compose.animation.AnimatedVisibility(
                visible = isLoading.value,
                enter = slideInVertically(initialOffsetY = initialOffsetY) +
                    expandVertically(expandFrom = Alignment.Top) +
                    fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically() + shrinkVertically() + fadeOut()
            ) {
                // The visibilities are !isLoading and isLoading, so flipping the flag starts this
                // block's enter while the first block exits, and both can be on screen until the
                // animations end.
                AnimatedLectureContent(
                    navController, lazyGridState, items, banners, repository, bannerData, pagerState,
                    onBannerClick, onBannerLoad, selectedIndex, animationDelay, popupPositionProvider,
                    colorsA, colorsB, scope, listState, titleState, subtitleState, descriptionState, 1
                )
            }
        }
        // The colour is read here because MaterialTheme.colorScheme is only readable during
        // composition.
        val iconColor = MaterialTheme.colorScheme.surfaceVariant
        // Padding follows align, so the button sits 8.dp in from the bottom and end edges of the
        // box.
        IconButton(
            onClick = HomeClickAction(0),
            modifier = with(pullToRefreshScope) { Modifier.align(Alignment.BottomEnd) }
                .padding(8.dp)
        ) {
            IconButtonContent(iconColor, coroutineScope, lazyGridState, lazyListState, isLoading)
        }
    }
}
