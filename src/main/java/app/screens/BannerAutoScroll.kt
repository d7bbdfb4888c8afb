package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The banner carousel's auto-scroll: every three seconds the pager moves to the next banner
 * (after the last, back to the first), the page indicator follows and [selectedIndex] holds it.
 */
class BannerAutoScroll(
    private val pagerState: PagerState,
    private val indicatorState: LazyListState,
    private val selectedIndex: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(3000L)
            if (pagerState.pageCount == 0) continue
            val next = (pagerState.currentPage + 1) % pagerState.pageCount
            pagerState.animateScrollToPage(next)
            indicatorState.animateScrollToItem(next)
            selectedIndex.value = next
        }
    }
}
