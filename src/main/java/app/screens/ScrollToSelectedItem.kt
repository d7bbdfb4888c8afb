package app.screens

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.download.LazyListHolder
import app.lecture2.PlayerViewModel

/**
 * Scrolls the playlist to the item of the currently playing lecture.
 *
 * If the item is visible, the list is animated so that the item's center meets the middle of the
 * viewport; otherwise the list jumps to the item. [isScrolling] is reset to false afterwards.
 *
 * @param player The [PlayerViewModel] used to determine the index of the currently playing lecture.
 * @param lazyListHolder A wrapper for the [androidx.compose.foundation.lazy.LazyListState] of the playlist.
 * @param selectedIndex A [MutableIntState] updated with the index of the item to scroll to.
 * @param isScrolling Set to false when the scroll completes.
 */
suspend fun scrollToSelectedItem(
    player: PlayerViewModel,
    lazyListHolder: LazyListHolder,
    selectedIndex: MutableIntState,
    isScrolling: MutableState<Boolean>
) {
    // Find the index of the currently active lecture.
    player.lectureManager6.lectureListController?.l0()?.let { currentIndex ->
        selectedIndex.intValue = currentIndex

        // Reached only when a current index exists; if none exists nothing scrolls, but
        // isScrolling is still cleared below.
        val lazyListState = lazyListHolder.lazyListState
        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
        val currentItem = visibleItems.firstOrNull { it.index == selectedIndex.intValue }

        // Only an item in the current layout has a known offset and size to center; otherwise its
        // position is unknown and the list jumps instead.
        if (currentItem != null) {
            // Calculate how far the item's center is from the viewport's center.
            val viewportCenter = lazyListState.layoutInfo.viewportEndOffset / 2
            // Example: size 100, offset 250, viewportEndOffset 800 gives center 400, so 50 + 250 -
            // 400 = -100 and the list scrolls back 100px. This equals the true viewport midpoint
            // only when the viewport starts at offset 0.
            val scrollDistance = currentItem.size / 2 + currentItem.offset - viewportCenter

            // Suspends until the spring settles, so isScrolling is cleared only after the
            // animation ends.
            lazyListState.animateScrollBy(scrollDistance.toFloat(), spring())
        } else {
            // If the item isn't visible, just jump to its position directly.
            lazyListState.scrollToItem(selectedIndex.intValue)
        }
    }
    // Reset the scrolling flag to re-enable user interaction.
    isScrolling.value = false
}
