/*
 * A read-only Compose State whose value may be anything or null.
 */
package runtime

import androidx.compose.runtime.State

typealias ReadState = State<Any?>
