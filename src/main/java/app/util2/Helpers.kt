/*
 * Provides two static wrappers. One runs isSystemInDarkTheme under a composer the caller supplies,
 * by casting a composable lambda to a two-argument function. The other attaches an exception to a
 * throwable as suppressed.
 */
package app.util2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Helpers R8 merged into one class: isSystemInDarkTheme() and Throwable.addSuppressed. */
@Suppress("UNCHECKED_CAST")
object Helpers {
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean {
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (body as Function2<Composer, Int, Boolean>).invoke(composer, 0)
    }

    @JvmStatic
    fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
