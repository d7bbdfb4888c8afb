/*
 * Forwards null and argument checks to media3's Assertions under static names.
 */
package common

import androidx.media3.common.util.Assertions

/** media3 Assertions. */
object ErrorLogger {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = Assertions.checkNotNull(reference)

    @JvmStatic
    fun checkArgument(expression: Boolean, message: Any) = Assertions.checkArgument(expression, message)
}
