package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Scrolls the grid when the flag is set, otherwise the list, back to the first item.
class StreakSyncCoroutine(
    private val gridState: LazyGridState,
    private val listState: LazyListState,
    private val flagState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The flag picks the grid over the list. ScrollToItem runs only when the first visible index
     * or its scroll offset is greater than zero, and it jumps without animation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (flagState.value) {
            if (gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0) {
                gridState.scrollToItem(0)
            }
        } else {
            if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {
                listState.scrollToItem(0)
            }
        }
    }
}
