/*
 * Suspend lambda that, when launched, animates the given pager to the fixed page index.
 */
package app.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AutoAdvanceCoroutine(
    val player: PagerState,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.animateScrollToPage(index)
    }
}
