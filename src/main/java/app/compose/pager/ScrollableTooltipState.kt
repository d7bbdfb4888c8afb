package app.compose.pager

import androidx.compose.foundation.pager.PagerState

typealias ScrollableTooltipState = PagerState
