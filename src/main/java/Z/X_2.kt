package Z

import androidx.compose.runtime.MutableState

typealias X_2<T> = MutableState<T>

/** MutableState.setValue(v) as the compiled code calls it. */
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
