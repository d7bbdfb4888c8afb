/*
 * A MutableState whose value may be anything, including null.
 */
package runtime

import androidx.compose.runtime.MutableState

typealias MutableValueState = MutableState<Any?>
