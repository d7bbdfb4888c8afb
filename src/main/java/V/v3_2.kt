/*
 * Draws a Material 3 Surface for Java callers, choosing each optional argument by the defaults
 * mask and running inside emit with the caller's Composer. Elevations go through dpOf, which takes
 * a boxed Dp as it is and turns a Float into dp, so 4f and 4.dp give the same elevation; any other
 * type fails the cast.
 */
package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import t0.colorOf

object v3_2 {
    /** Surface in its compiled form; elevations may come as Dp or as a Float of dp. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Any, contentColor: Any, tonalElevation: Any,
        shadowElevation: Any, border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int,
        defaults: Int
    ) = emit(composer) {
        // Resolved before the call so that the default content colour is derived from the surface
        // colour actually used.
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colorScheme.surface else colorOf(color)
        // The defaults here are the theme surface colour, RectangleShape and zero elevations.
        // border goes through as given, content must be a composable with no parameters, and the
        // changed mask is unused.
        Surface(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            shape = if (defaults.isDefault(1)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(3)) contentColorFor(surfaceColor) else colorOf(contentColor),
            tonalElevation = if (defaults.isDefault(4)) 0.dp else dpOf(tonalElevation),
            shadowElevation = if (defaults.isDefault(5)) 0.dp else dpOf(shadowElevation),
            border = border,
            content = content as @Composable () -> Unit
        )
    }
}

/** A Dp argument: a Dp, or its Float value. */
internal fun dpOf(value: Any): Dp = value as? Dp ?: (value as Float).dp
