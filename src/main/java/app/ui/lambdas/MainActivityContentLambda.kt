/*
 * Builds MainActivity's composable content as three nested layers picked by kind. Kind 2 puts kind
 * 1 inside AppThemeKt.AppTheme. Kind 1 puts kind 0 inside a v3_2.a call. Kind 0 requests
 * notification permission and renders App.Content. Each layer creates the next lambda with the
 * same activity and wraps it with h0.b_2.c under its own fixed integer, so building kind 2 yields
 * the whole chain. Every layer first runs the same skip check on i and the composer.
 */
package app.ui.lambdas

import F.p0_2
import androidx.compose.material3.ColorScheme
import V.d0_2
import V.v3_2
import Z.e_2
import androidx.compose.runtime.Composer
import Z.D
import Z.S
import Z.l
import V.n
import com.melredex.bvks.model.NotificationClick
import com.melredex.bvks.ui.activities.MainActivity
import m0.l_2
import navigation.App
import theme.AppThemeKt

/**
 * kind selects the layer. activity is shared by all three layers and supplies the intent, the
 * notification flow and both navigation callbacks.
 */
class MainActivityContentLambda(
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and skipping is allowed: let the composer skip this group
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The literal 8 is passed here, where MainActivityActionLambda instead passes
                    // e_2.h0 of its stored flags.
                    activity.requestNotificationPermission(8, composer)
                    // The flow's current value: the tapped notification, or null once it is cleared.
                    // Of the two callbacks, kind 0 opens sign-in and kind 1 passes null to
                    // notificationClicks.
                    App.Content(
                        activity.getIntent(),
                        e_2.z(activity.notificationFlow, composer, 8).value as NotificationClick?,
                        MainActivityNavigationLambda(
                            /* activity = */ activity,
                            /* kind = */ 0
                        ),
                        MainActivityNavigationLambda(
                            /* activity = */ activity,
                            /* kind = */ 1
                        ),
                        null,
                        composer,
                        8
                    )
                }
            }
            1 -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // v3_2.a gets a modifier built from p0_2(3, 1) through l_2 and the n color of
                    // the ColorScheme returned by composer.l(d0_2.a). The kind 0 lambda is its
                    // content. 12582912 and 122 are passed as fixed values.
                    v3_2.a(
                        l_2(p0_2(3, 1)),
                        null,
                        (composer.l(d0_2.a) as ColorScheme).n,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        h0.b_2.c(
                            733989630,
                            MainActivityContentLambda(
                                /* activity = */ activity,
                                /* kind = */ 0
                            ),
                            composer
                        ),
                        composer,
                        12582912,
                        122
                    )
                }
            }
            else -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The two false arguments and 384 are fixed. The kind 1 lambda becomes
                    // AppTheme's content, so the theme encloses the v3_2.a layer and App.Content.
                    AppThemeKt.AppTheme(
                        false,
                        false,
                        h0.b_2.c(
                            -461273629,
                            MainActivityContentLambda(
                                /* activity = */ activity,
                                /* kind = */ 1
                            ),
                            composer
                        ),
                        composer,
                        384
                    )
                }
            }
        }
    }
}
