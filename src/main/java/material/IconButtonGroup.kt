/*
 * Static, Java-callable icon entry points that pass both the painter form and the image-vector
 * form to IconViews with every argument unchanged.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material 3 Icon (painter and vector forms) in compiled form; see [IconViews]. */
object IconButtonGroup {
    /**
     * Bits 2 and 3 of defaults select the default modifier and tint in IconViews.
     */
    @JvmStatic
    fun painterIcon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconViews.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    /**
     * Forwards the same way as painterIcon, for an ImageVector source.
     */
    @JvmStatic
    fun vectorIcon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconViews.vectorIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
