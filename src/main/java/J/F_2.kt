package J

import androidx.compose.foundation.pager.PagerState

/** `j()`: the current page. */
fun PagerState.j(): Int = currentPage

/** `F_2.g(state, page)`: animateScrollToPage(page). */
suspend fun PagerState.g(page: Int) = animateScrollToPage(page)
