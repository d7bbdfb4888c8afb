/*
 * Scrolls a lazy list to show the current playlist item, as a suspend lambda that ignores its
 * scope argument. It does nothing while the menu is expanded. If the item is laid out, it animates
 * the item toward the viewport middle; otherwise it jumps to the item's index. Both paths set the
 * shared scroll-enabled flag first.
 */
package app.screens

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CurrentItemScroller(
    private val listState: LazyListState,
    private val menuExpanded: MutableState<Boolean>,
    private val currentPlaylistPosition: MutableIntState,
    private val scrollEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!menuExpanded.value) {
            val currentItem = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == currentPlaylistPosition.intValue }

            if (currentItem != null) {
                // Bring the visible current item to the middle of the viewport
                val viewportCenter = listState.layoutInfo.viewportEndOffset / 2
                val itemCenter = currentItem.offset + currentItem.size / 2
                scrollEnabled.value = true
                // Example: viewport end 1000, item offset 700 and size 100 give centers 500 and
                // 750, so the list scrolls by 250.
                listState.animateScrollBy((itemCenter - viewportCenter).toFloat(), spring())
            } else {
                scrollEnabled.value = true
                listState.scrollToItem(currentPlaylistPosition.intValue)
            }
        }
    }
}
