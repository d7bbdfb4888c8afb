/*
 * Answers whether the system is in dark mode, for callers that hold a composer but are not
 * composable themselves.
 */
package helpers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** isSystemInDarkTheme() called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object ThemeChecks {
    fun isDark(composer: Composer): Boolean {
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        // Runs with 0 as flags. The answer comes from the current configuration's night mode.
        return (body as Function2<Composer, Int, Boolean>).invoke(composer, 0)
    }
}
