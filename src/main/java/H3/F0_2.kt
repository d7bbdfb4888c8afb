package H3

import androidx.paging.PagingSource

/** The paging-source factory handed to a Pager (the compiled suspending wrapper around it). */
class F0_2<Key : Any, Value : Any>(val factory: () -> PagingSource<Key, Value>, continuation: Any?)
