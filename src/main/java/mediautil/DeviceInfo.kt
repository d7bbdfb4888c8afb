/*
 * Exposes media3's SDK_INT as a static field, read once at initialisation.
 */
package mediautil

import androidx.media3.common.util.Util

object DeviceInfo {
    @JvmField
    val sdkInt: Int = Util.SDK_INT
}
