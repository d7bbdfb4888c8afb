package G

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** `LazyListLayoutInfo.j`: the visible items. */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** `LazyListLayoutInfo.m`: the total count of items. */
val LazyListLayoutInfo.m: Int get() = totalItemsCount
