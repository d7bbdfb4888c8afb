/*
 * Forwards the app's root call unchanged to AppUiUtils.MainApp: the launch intent, an optional
 * notification click, two navigation callbacks, an optional view model and the composer.
 */
package navigation

import android.content.Intent
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils
import app.lecture2.MainViewModel
import app.ui.lambdas.MainActivityNavigationLambda
import com.melredex.bvks.model.NotificationClick

/** The app's root composable under the name MainActivity's content calls it by (AppUiUtils.MainApp). */
object App {
    /**
     * Returns whatever MainApp returns; nothing is altered.
     */
    @JvmStatic
    fun Content(
        intent: Intent, click: NotificationClick?, hostCallback: MainActivityNavigationLambda,
        onNotificationHandled: MainActivityNavigationLambda, mainViewModel: MainViewModel?, composer: Composer, changed: Int
    ) = AppUiUtils.MainApp(intent, click, hostCallback, onNotificationHandled, mainViewModel, composer, changed)
}
