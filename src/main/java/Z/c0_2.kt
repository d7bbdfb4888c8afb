package Z

import androidx.compose.runtime.MutableIntState

typealias c0_2 = MutableIntState

fun MutableIntState.h(): Int = intValue
fun MutableIntState.k(value: Int) { intValue = value }
