/*
 * Short read and write accessors for a MutableIntState's intValue.
 */
package Z

import androidx.compose.runtime.MutableIntState

fun MutableIntState.h(): Int = intValue
fun MutableIntState.k(value: Int) { intValue = value }
