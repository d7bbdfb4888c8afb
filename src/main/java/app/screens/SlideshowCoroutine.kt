/*
 * Advances a pager on a timer while its coroutine is active. Every three seconds it animates to
 * the next page and wraps to page 0 after the last item.
 */
package app.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SlideshowCoroutine(
    val pager: PagerState,
    val items: List<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(3000L)
            // With 4 items on page 3, (3 + 1) % 4 gives 0. An empty items list makes the remainder
            // throw ArithmeticException.
            val next = (pager.currentPage + 1) % items.size
            pager.animateScrollToPage(next)
        }
    }
}
