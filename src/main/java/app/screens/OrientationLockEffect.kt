/*
 * Disposable effect whose kind number picks the setup step and the matching cleanup object. Kind 0
 * and every value above 3 save the activity's current requestedOrientation, set it to 1 and return
 * OrientationRestore with the saved value, using variant 0 or 1. Kinds 1 to 3 add
 * FLAG_KEEP_SCREEN_ON to the window and return KeepScreenOnDispose with variants 0, 1 and 2.
 */
package app.screens

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class OrientationLockEffect(
    val activity: Activity?,
    val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val activity = activity
                // The old orientation is read before it is overwritten so the restore object
                // receives it. It is null when activity is null, and then nothing is set.
                val integer = activity?.requestedOrientation
                activity?.requestedOrientation = 1

                OrientationRestore(activity, integer, 0)
            }
            1 -> {
                // Because of !!, kinds 1 to 3 throw NullPointerException for a null activity,
                // unlike kind 0 and the default branch.
                val activity = activity!!
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                KeepScreenOnDispose(activity, 0)
            }
            2 -> {
                val activity = activity!!
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                KeepScreenOnDispose(activity, 1)
            }
            3 -> {
                val activity = activity!!
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                KeepScreenOnDispose(activity, 2)
            }
            else -> {
                val activity = activity
                val integer = activity?.requestedOrientation
                activity?.requestedOrientation = 1

                OrientationRestore(activity, integer, 1)
            }
        }
    }
}
