/*
 * Rebuilds a Foundation Image call from its compiled-form arguments. Each parameter whose default
 * bit is set, or that arrives null, falls back to Foundation's own default. The composable is then
 * invoked on the caller's composer.
 */
package app.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Foundation Image(painter) in compiled form (a set bit i of [defaults]: parameter i takes its default). */
@Suppress("UNCHECKED_CAST")
object ImageComposables {
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit i tests parameter position i. For example, defaults = 0b1100 picks the defaults for
        // modifier (bit 2) and alignment (bit 3). The painter and the description have no default
        // test.
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // The lambda is cast to Function2 and called with the given composer and a changed value
        // of 0, so the caller's changed flags are not passed on.
        val body: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(2)) Modifier else modifier ?: Modifier,
                alignment = if (isDefault(3)) Alignment.Center else alignment ?: Alignment.Center,
                contentScale = if (isDefault(4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (isDefault(5)) DefaultAlpha else alpha,
                colorFilter = if (isDefault(6)) null else colorFilter,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
