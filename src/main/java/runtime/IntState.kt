package runtime

typealias IntState = androidx.compose.runtime.MutableIntState
