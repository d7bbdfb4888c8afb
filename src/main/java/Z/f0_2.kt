/*
 * Names a writable Compose state of any value type.
 */
package Z

import androidx.compose.runtime.MutableState

typealias f0_2 = MutableState<Any?>
