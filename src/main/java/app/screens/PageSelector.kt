/*
 * Used as a no-argument callback, it launches an animated pager scroll to a fixed page in the
 * given scope. Every kind value, including values outside 0 to 3, runs the same scroll, so kind
 * does not change the result.
 */
package app.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageSelector(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> scope.launch { pagerState.animateScrollToPage(page) }
            1 -> scope.launch { pagerState.animateScrollToPage(page) }
            2 -> scope.launch { pagerState.animateScrollToPage(page) }
            3 -> scope.launch { pagerState.animateScrollToPage(page) }
            else -> scope.launch { pagerState.animateScrollToPage(page) }
        }
    }
}
