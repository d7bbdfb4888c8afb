/*
 * Compose calls this when MainApp's scope must redraw, and it calls MainApp again with the stored
 * intent, click, both callbacks and view model.
 */
package X8

import android.content.Intent
import androidx.compose.runtime.Composer
import Z.e_2
import app.dispatch2.AppUiUtils
import app.lecture2.MainViewModel
import app.ui.lambdas.MainActivityNavigationLambda
import com.melredex.bvks.model.NotificationClick

/** Recomposes AppUiUtils.MainApp with the arguments of its last run. */
class c_2(
    private val intent: Intent, private val click: NotificationClick?,
    private val hostCallback: MainActivityNavigationLambda, private val onNotificationHandled: MainActivityNavigationLambda,
    private val viewModel: MainViewModel?, private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int that Compose passes is ignored; the stored flags, with the lowest bit set, go
     * through e_2.h0.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppUiUtils.MainApp(intent, click, hostCallback, onNotificationHandled, viewModel, composer, e_2.h0(changed or 1))
}
