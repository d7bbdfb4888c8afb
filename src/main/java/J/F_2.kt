package J

import androidx.compose.foundation.pager.PagerState

typealias F_2 = PagerState

/** `j()`: the current page. */
fun PagerState.j(): Int = currentPage
