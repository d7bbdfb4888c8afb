/*
 * Wraps MainActivity.requestNotificationPermission as a two-argument composable function. Every
 * value of kind leads to the same call. That call gets changedFlags with its lowest bit set,
 * passed through e_2.h0, plus the composer.
 */
package app.ui.lambdas

import Z.e_2
import androidx.compose.runtime.Composer
import com.melredex.bvks.ui.activities.MainActivity

class MainActivityActionLambda(
    @JvmField val activity: MainActivity,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming i is never read. For example, a changedFlags of 6 reaches e_2.h0 as 7.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                activity.requestNotificationPermission(e_2.h0(changedFlags or 1), composer)
            }
            1 -> {
                activity.requestNotificationPermission(e_2.h0(changedFlags or 1), composer)
            }
            2 -> {
                activity.requestNotificationPermission(e_2.h0(changedFlags or 1), composer)
            }
            else -> {
                activity.requestNotificationPermission(e_2.h0(changedFlags or 1), composer)
            }
        }
    }
}
