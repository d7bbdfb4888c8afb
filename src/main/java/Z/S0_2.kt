package Z

import androidx.compose.runtime.State

typealias S0_2<T> = State<T>

/** State.getValue() as the compiled code calls it. */
fun <T> State<T>.getValue(): T = value
