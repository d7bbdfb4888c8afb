/*
 * Lets a caller holding a Composer read isSystemInDarkTheme, and offers the same check as a
 * composable.
 */
package U9

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object G_2 {
    /** `A(composer)`: `isSystemInDarkTheme()`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(composer: Composer): Boolean {
        val read: @Composable () -> Boolean = { isSystemInDarkTheme() }
        // The composable lambda is invoked as a two-argument function, passing the composer and a
        // changed mask of zero.
        return (read as Function2<Composer, Int, Boolean>).invoke(composer, 0)
    }

    // The same check as a composable call (PlayerScaffold).
    @Composable
    fun A(): Boolean = isSystemInDarkTheme()
}
