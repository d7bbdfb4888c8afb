package runtime

typealias FloatState = androidx.compose.runtime.MutableFloatState
