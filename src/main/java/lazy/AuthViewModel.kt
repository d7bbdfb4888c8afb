package lazy

typealias AuthViewModel = androidx.compose.foundation.lazy.LazyListState
