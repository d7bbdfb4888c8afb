package G

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias C_2 = LazyListState

/** `h()`: the list's layout info. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** `j(index, offset)`: asks for a jump to the item on the next measure. */
fun LazyListState.j(index: Int, offset: Int) = requestScrollToItem(index, offset)
