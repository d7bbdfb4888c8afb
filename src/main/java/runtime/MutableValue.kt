package runtime

import androidx.compose.runtime.MutableState

typealias MutableValue<T> = MutableState<T>
