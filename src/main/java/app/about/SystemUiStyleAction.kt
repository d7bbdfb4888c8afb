/*
 * Applies system bar colors chosen by the darkTheme flag, through the setBarColors extension on a
 * SystemUiController. In every branch the second argument is the negation of darkTheme. The color
 * is Color.b when dark and Color.e when light, except in variant 4, which uses AppColors.barAccent
 * when dark.
 */
package app.about

import com.google.accompanist.systemuicontroller.SystemUiController
import app.systembars.setBarColors
import app.theme.AppColors
import kotlin.jvm.functions.Function0
import androidx.compose.ui.graphics.Color
import t0.b
import t0.e

// Applies the system bar colors for the current theme; variant selects the call site.
class SystemUiStyleAction(
    val darkTheme: Boolean,
    val systemUiController: SystemUiController,
    val variant: Int
) : Function0<Unit> {

    /**
     * darkTheme is fixed at construction, so after a theme change a new instance is needed to
     * apply the other colors. Each call pushes the colors again and caches nothing.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                if (darkTheme) {
                    systemUiController.setBarColors(Color.b, false)
                } else {
                    systemUiController.setBarColors(Color.e, true)
                }
            }
            1 -> {
                if (darkTheme) {
                    systemUiController.setBarColors(Color.b, false)
                } else {
                    systemUiController.setBarColors(Color.e, true)
                }
            }
            2 -> {
                if (darkTheme) {
                    systemUiController.setBarColors(Color.b, false)
                } else {
                    systemUiController.setBarColors(Color.e, true)
                }
            }
            3 -> {
                // Same result as branches 0 to 2, written as one expression: darkTheme true gives
                // (Color.b, false) and false gives (Color.e, true).
                systemUiController.setBarColors(if (darkTheme) Color.b else Color.e, !darkTheme)
            }
            // This is the only branch with a different dark color; its light case matches the
            // others.
            4 -> {
                if (darkTheme) {
                    systemUiController.setBarColors(AppColors.barAccent,
                        false)
                } else {
                    systemUiController.setBarColors(Color.e, true)
                }
            }
            5 -> {
                if (darkTheme) {
                    systemUiController.setBarColors(Color.b, false)
                } else {
                    systemUiController.setBarColors(Color.e,
                        true)
                }
            }
            6 -> {
                if (darkTheme) {
                    systemUiController.setBarColors(Color.b, false)
                } else {
                    systemUiController.setBarColors(Color.e, true)
                }
            }
            else -> {
                if (darkTheme) {
                    systemUiController.setBarColors(Color.b, false)
                } else {
                    systemUiController.setBarColors(Color.e, true)
                }
            }
        }
    }
}
