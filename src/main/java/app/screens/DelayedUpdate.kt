/*
 * A suspend block for launch that hands the stored delayMillis to the pager state's g extension
 * and ignores the scope argument.
 */
package app.screens

import J.g
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DelayedUpdate(
    private val pagerState: PagerState,
    private val delayMillis: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.g(delayMillis)
    }
}
