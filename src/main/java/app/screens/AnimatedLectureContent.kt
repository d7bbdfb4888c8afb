/*
 * Lays out the lecture screen as a one-column lazy list when layoutMode is 0 or as a two-column
 * lazy grid otherwise. It fills that layout from LectureScreenContent when the paging items hold
 * at least one entry, and from LectureListContent when they hold none. Both builders get the same
 * shared state and callbacks; the list branches pass them 0 as the last argument and the grid
 * branches pass 1. Only the non-empty branches also get availableYears and availableMonths and the
 * caller's scroll state, so the empty fallback scrolls with the layout's own default state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.model.Lecture
import app.lecture.ui.NavigationAction
import app.lecture2.BaseLectureViewModel
import app.lecture.ui.NavigationAction2
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll state arrives in the parameter named authViewModel and is cast to the type each
 * layout needs; the AnimatedVisibilityScope receiver is not referenced in the body.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedLectureContent(
    lectures: LazyPagingItems<Lecture>,
    authViewModel: ScrollableState,
    lectureList: List<String>,
    lectureGroups: List<LectureGroupInfo>,
    lectureViewModel: BaseLectureViewModel,
    banners: ESBannerListDataClass,
    navActions: NavigationAction,
    viewModel: (Any?) -> Any?,
    onLectureSelected: (Lecture) -> Unit,
    showLectureList: MutableState<Boolean>,
    resumePosition: Long,
    selectedYear: LectureListConfig,
    selectedYearTooltipState: TooltipState,
    selectedMonthTooltipState: TooltipState,
    coroutineScope: CoroutineScope,
    dateRangeDialogState: NavigationAction2,
    showMonthPicker: MutableState<Boolean>,
    availableYears: MutableState<List<String?>?>,
    availableMonths: MutableState<List<String?>?>,
    layoutMode: Int
) {
    // layoutMode 0 shows a list, any other value a grid
    if (layoutMode == 0) {
        // itemCount is the number of items the paging source currently exposes, so it is 0 both
        // before the first page arrives and for an empty result; either case shows the fallback
        // list.
        if (lectures.itemCount > 0) {
            // The scroll state must be a LazyListState when layoutMode is 0; a grid state passed
            // here makes this cast throw during composition.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = authViewModel as LazyListState,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = LectureScreenContent(
                    lectureList, lectureGroups, lectures, lectureViewModel, banners, navActions, viewModel,
                    onLectureSelected, showLectureList, resumePosition, selectedYear, selectedYearTooltipState,
                    selectedMonthTooltipState, coroutineScope, dateRangeDialogState, showMonthPicker,
                    availableYears, availableMonths, 0
                )
            )
        } else {
            // View when no lectures are available
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = LectureListContent(
                    lectureList, lectureGroups, lectureViewModel, banners, navActions, viewModel,
                    onLectureSelected, showLectureList, lectures, resumePosition, selectedYear,
                    selectedYearTooltipState, selectedMonthTooltipState, coroutineScope, dateRangeDialogState,
                    showMonthPicker, 0
                )
            )
        }
    } else {
        if (lectures.itemCount > 0) {
            // Uses two fixed columns, 6 dp side padding, 2 dp top and bottom padding and 20 dp
            // between rows. The scroll state must be a LazyGridState here, so any layoutMode other
            // than 0 requires the caller to supply one.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = authViewModel as LazyGridState,
                contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                content = LectureScreenContent(
                    lectureList, lectureGroups, lectures, lectureViewModel, banners, navActions, viewModel,
                    onLectureSelected, showLectureList, resumePosition, selectedYear, selectedYearTooltipState,
                    selectedMonthTooltipState, coroutineScope, dateRangeDialogState, showMonthPicker,
                    availableYears, availableMonths, 1
                )
            )
        } else {
            // View when no lectures are available
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                content = LectureListContent(
                    lectureList, lectureGroups, lectureViewModel, banners, navActions, viewModel,
                    onLectureSelected, showLectureList, lectures, resumePosition, selectedYear,
                    selectedYearTooltipState, selectedMonthTooltipState, coroutineScope, dateRangeDialogState,
                    showMonthPicker, 1
                )
            )
        }
    }
}
