/*
 * Names a read-only Compose state of any value type.
 */
package Z

import androidx.compose.runtime.State

typealias D_2 = State<Any?>
