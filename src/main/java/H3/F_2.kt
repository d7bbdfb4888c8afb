package H3

import androidx.paging.InvalidatingPagingSourceFactory

typealias F_2<Key, Value> = InvalidatingPagingSourceFactory<Key, Value>

fun InvalidatingPagingSourceFactory<*, *>.a() = invalidate()
