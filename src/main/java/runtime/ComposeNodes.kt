/*
 * Creates a Compose MutableLongState, which holds a Long without boxing.
 */
package runtime

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

object ComposeNodes {
    @JvmStatic
    fun longStateOf(value: Long): MutableLongState = mutableLongStateOf(value)
}
