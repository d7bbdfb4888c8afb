/*
 * Draws a Material 3 surface for Java-style callers. It resolves a seven-bit defaults mask, packed
 * Long colours and float elevations in dp, and runs the Surface call in a composable lambda
 * invoked with the caller's composer.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material 3 Surface in compiled form: packed Long colours, a set bit i of [defaults] = parameter i default. */
@Suppress("UNCHECKED_CAST")
object SurfaceContainer {
    /**
     * Bits 0 to 6 are modifier, shape, color, contentColor, tonalElevation, shadowElevation and
     * border. The defaults are RectangleShape, the scheme's surface colour and 0 dp for both
     * elevations. Example: a given 4f becomes 4.dp.
     */
    fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // surfaceColor is computed before the call so that a default content colour matches it,
        // even when the surface colour itself is given.
        val body: @Composable () -> Unit = {
            val surfaceColor = if (isDefault(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
                shape = if (isDefault(1)) RectangleShape else shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (isDefault(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (isDefault(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (isDefault(5)) 0.dp else shadowElevation.dp,
                border = if (isDefault(6)) null else border,
                content = content as @Composable () -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
