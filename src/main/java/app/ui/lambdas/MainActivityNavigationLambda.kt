/*
 * Supplies MainActivity's two no-argument callbacks, picked by kind. Kind 0 cancels every
 * notification this app has posted, finishes the activity and opens SignInActivity. Any other kind
 * passes null to notificationClicks.k.
 */
package app.ui.lambdas

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.ui.activities.SignInActivity

class MainActivityNavigationLambda(
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val systemService =
                    activity.getSystemService(/* name = */ Context.NOTIFICATION_SERVICE)
                as NotificationManager
                systemService.cancelAll()
                // finish only marks the activity to close and does not stop this method, so
                // startActivity on the next line still runs.
                activity.finish()
                activity.startActivity(
                    Intent(
                        /* packageContext = */ activity,
                        /* cls = */ SignInActivity::class.java
                    )
                )
            }
            else -> {
                activity.notificationClicks.k(null)
            }
        }
    }
}
