/*
 * Thin wrappers whose results and exceptions are those of the media3 calls.
 */
package mediautil

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

/** media3 Assertions.checkArgument and Log.w. */
object Checks {
    fun checkArgument(expression: Boolean) = Assertions.checkArgument(expression)

    fun warn(tag: String, message: String) = Log.w(tag, message)
}
