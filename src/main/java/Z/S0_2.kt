package Z

import androidx.compose.runtime.State

/** State.getValue() as the compiled code calls it. */
fun <T> State<T>.getValue(): T = value
