package Z

import androidx.compose.runtime.MutableState

/** MutableState.setValue(v) as the compiled code calls it. */
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
