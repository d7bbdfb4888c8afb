package app.util2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The dark-theme check the screens make under this name (its callers pick the dark colours when it
 * holds), as a composable property and in the compiled form with a composer.
 */
object IsWideScreen {
    val isWideScreen: Boolean
        @Composable get() = isSystemInDarkTheme()

    @JvmStatic fun check(composer: Composer): Boolean = Helpers.isDarkTheme(composer)

    @JvmStatic fun isWide(composer: Composer): Boolean = Helpers.isDarkTheme(composer)
}
