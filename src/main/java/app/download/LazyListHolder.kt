/*
 * Holds a LazyListState and a callback, plus three state holders made by e_2: one float starting
 * at 0.0f and two starting at null. itemEnd returns the sum of an item's p and q.
 */
package app.download

import Z.S
import Z.e_2
import G.p
import G.q
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import app.screens.PlayerChangeCallbacks

class LazyListHolder(
        val lazyListState: LazyListState,
        callback: PlayerChangeCallbacks
) {
    val callback: Function2<*, *, *> = callback
    val offsetState = e_2.Q(0.0f)
    val itemCountState: Z.f0_2 = e_2.U(null, S.f)
    val maxOffsetState: Z.f0_2 = e_2.U(null, S.f)

    companion object {
        @JvmStatic
        fun itemEnd(item: LazyListItemInfo): Int {
            return item.p + item.q
        }
    }
}
