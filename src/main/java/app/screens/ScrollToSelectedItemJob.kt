/*
 * Adapts scrollToSelectedItem into a suspending function of a coroutine scope. It holds the
 * player, list holder, selected index and scrolling flag until the job runs.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.download.LazyListHolder
import app.lecture2.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The queue's scroll to the lecture playing now ([scrollToSelectedItem]) as the job FlagTriggerJob launches. */
class ScrollToSelectedItem(
    private val player: PlayerViewModel,
    private val listHolder: LazyListHolder,
    private val selectedIndex: MutableIntState,
    private val isScrolling: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope isn't used, and the call's result is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope) = scrollToSelectedItem(player, listHolder, selectedIndex, isScrolling)
}
