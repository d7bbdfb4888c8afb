/*
 * Draws a Material 3 icon from a painter or an image vector. The defaults mask decides between the
 * caller's modifier and tint and the library's. Each method builds a composable lambda and runs it
 * with the caller's composer.
 */
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material 3 Icon (painter and vector forms) in compiled form; tint is a packed Long colour. */
@Suppress("UNCHECKED_CAST")
object IconViews {
    /**
     * Bit 2 picks the empty Modifier, and bit 3 picks the ambient LocalContentColor. With bit 3
     * clear, tint is read as a packed colour. Example: defaults 8 keeps the modifier and uses the
     * content colour.
     */
    fun painterIcon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    fun vectorIcon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Resolves the same way as painterIcon. With bit 2 clear, a null modifier still falls back
        // to Modifier.
        val body: @Composable () -> Unit = {
            Icon(
                imageVector, contentDescription,
                if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
