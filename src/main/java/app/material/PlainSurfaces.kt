/*
 * Gives a Surface entry point with an explicit composer, changed flags and defaults mask. It
 * forwards all eleven arguments in order to SurfaceContainer.render.
 */
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import material.SurfaceContainer

/** Material 3 Surface in compiled form; see [SurfaceContainer.render]. */
object PlainSurfaces {
    /**
     * Colours are packed Longs and elevations are plain floats, and nothing is converted here.
     */
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = SurfaceContainer.render(
        modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
    )
}
