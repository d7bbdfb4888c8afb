package app.compose.pager

import androidx.compose.foundation.pager.PagerState

typealias TooltipState = PagerState

fun PagerState.selectedIndex(): Int = currentPage
