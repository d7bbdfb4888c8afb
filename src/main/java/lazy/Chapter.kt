package lazy

typealias Chapter = androidx.compose.foundation.lazy.LazyListItemInfo
