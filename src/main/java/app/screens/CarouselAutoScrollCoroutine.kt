package app.screens

import J.j
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class CarouselAutoScrollCoroutine(
    val pageCountSource: PagerState,
    val pageCount: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Advance to the next page every three seconds while the scope stays active
        while (qa.G_2.z(scope)) {
            qa.G_2.n(3000L)

            // The index wraps after the last page: with 4 pages, 3 becomes 0. An empty list
            // throws.
            pageCountSource.animateScrollToPage(
                (pageCountSource.j() + 1) % pageCount.size,
            )
        }
    }
}
