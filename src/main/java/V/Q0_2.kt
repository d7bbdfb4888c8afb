/*
 * Two Icon entry points, for a Painter and an ImageVector, that resolve modifier and tint from the
 * default mask and then draw in the caller's composition.
 */
package V

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import t0.colorOf

/** Icon in its compiled form. */
object Q0_2 {
    /**
     * a draws a Painter. Bit 2 set means no modifier. Bit 3 set means the tint comes from
     * LocalContentColor at this point in the tree.
     */
    @JvmStatic fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer,
        changed: Int, defaults: Int
    ) = emit(composer) {
        // Example: defaults = 8 uses the given modifier, which must then be non-null, and
        // LocalContentColor.current as the tint.
        Icon(
            painter, contentDescription,
            modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
            tint = if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint)
        )
    }

    /**
     * b applies the same rules to an ImageVector.
     */
    @JvmStatic fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer,
        changed: Int, defaults: Int
    ) = emit(composer) {
        Icon(
            imageVector, contentDescription,
            modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
            tint = if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint)
        )
    }
}
