/*
 * Translates one list item vertically in a graphics layer. Only the item whose index equals the
 * holder's maxOffsetState value moves. It moves by offsetState plus the p of the item held in
 * itemCountState, minus the p of the looked-up item. Every other item, or any case where a value
 * or lookup is null, gets zero.
 */
package app.screens

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import app.download.LazyListHolder
import G.h
import G.j
import G.p
import androidx.compose.foundation.lazy.LazyListItemInfo

fun Modifier.ScrollOffsetModifier(holder: LazyListHolder, index: Int): Modifier = composed {
    val maxOffset = holder.maxOffsetState.value
    val itemOffset: Float? = if (maxOffset != null) {
        val listState = holder.lazyListState
        // Looked up relative to the first visible item
        val itemInfo = U9.k.Y0((maxOffset as Int) - listState.firstVisibleItemIndex, listState.h().j) as LazyListItemInfo?
        if (itemInfo != null) {
            val startItem = holder.itemCountState.value as LazyListItemInfo?
            holder.offsetState.floatValue + (startItem?.p?.toFloat() ?: 0f) - itemInfo.p
        } else {
            null
        }
    } else {
        null
    }
    val currentMax = holder.maxOffsetState.value
    // Example: with maxOffset 4, only index 4 receives itemOffset; index 3 gets null, which
    // becomes a translation of 0.
    val translation = if (currentMax != null && index == currentMax) itemOffset else null
    Modifier.graphicsLayer { translationY = translation ?: 0f }
}
