/*
 * Exposes media3's SDK level and postOrRun, which runs the runnable inline on the handler's own
 * thread or else posts it.
 */
package util

import android.os.Handler
import androidx.media3.common.util.Util

/** media3 Util: SDK_INT and postOrRun. */
object TaskUtils {
    @JvmField
    val sdkInt: Int = Util.SDK_INT

    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)
}
