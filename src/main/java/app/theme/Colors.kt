/*
 * Shared colour values for dialogs, buttons, labels and a wide-screen gradient, plus a dark-theme
 * check that runs isSystemInDarkTheme against a composer the caller supplies.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

val DarkDialogColor = Color(0xFF2A2A2A)
val PrimaryButtonColor = Color(0xFF1E88E5)
val SecondaryButtonDarkColor = Color(0xFF424242)
val SecondaryButtonLightColor = Color(0xFFE0E0E0)
val LabelTextColor = Color(0xFF757575)
val WideScreenGradientStart = Color(0xFF0D47A1)

/** Theme checks in the compiled form (a composer argument). */
object Theme {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun useDarkColors(composer: Composer): Boolean {
        // The result follows the system setting alone, not any in-app display mode.
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (body as Function2<Composer, Int, Boolean>).invoke(composer, 0)
    }
}
