package I3

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

typealias c_2 = LazyPagingItems<*>

/** `b(index)`: the item at `index` (and a load hint for paging). */
fun LazyPagingItems<*>.b(index: Int): Any? = get(index)

/** `c()`: the item count. */
fun LazyPagingItems<*>.c(): Int = itemCount

/** `d()`: the load states. */
fun LazyPagingItems<*>.d(): CombinedLoadStates = loadState
