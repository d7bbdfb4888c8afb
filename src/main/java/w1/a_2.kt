/*
 * Starts a foreground service through ContextCompat, which picks the call that suits the device's
 * API level.
 */
package w1

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** ContextCompat under its compiled name. */
object a_2 {
    @JvmStatic fun startForegroundService(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
