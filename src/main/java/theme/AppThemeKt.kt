package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** AppTheme in the compiled form its callers use: a composer and a $changed int. */
object AppThemeKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun AppTheme(
        darkTheme: Boolean, dynamicColor: Boolean, content: Function2<*, *, *>, composer: Composer,
        changed: Int
    ) {
        val body: @Composable () -> Unit = { AppTheme(darkTheme, dynamicColor, content as @Composable () -> Unit) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
