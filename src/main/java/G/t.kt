/*
 * Short names for a visible lazy item's index, offset and size.
 */
package G

import androidx.compose.foundation.lazy.LazyListItemInfo

val LazyListItemInfo.a: Int get() = index
val LazyListItemInfo.p: Int get() = offset
val LazyListItemInfo.q: Int get() = size
