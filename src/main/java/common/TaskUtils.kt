/*
 * Exposes media3's Util.SDK_INT as a static field for reading the API level.
 */
package common

import androidx.media3.common.util.Util

object TaskUtils {
    @JvmField
    val sdkInt: Int = Util.SDK_INT
}
