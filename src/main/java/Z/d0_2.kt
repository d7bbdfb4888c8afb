package Z

import androidx.compose.runtime.MutableLongState

typealias d0_2 = MutableLongState

fun MutableLongState.h(): Long = longValue
fun MutableLongState.k(value: Long) { longValue = value }
