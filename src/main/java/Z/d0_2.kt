/*
 * Short read and write accessors for a MutableLongState's longValue.
 */
package Z

import androidx.compose.runtime.MutableLongState

fun MutableLongState.h(): Long = longValue
fun MutableLongState.k(value: Long) { longValue = value }
