/*
 * Exposes two static names, draw and image, that pass every argument unchanged to
 * ImageComposables.Image. It also supplies the check-mark vector returned as a default image.
 */
package images

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import app.images.ImageComposables

/** Foundation Image(painter) in compiled form (see [ImageComposables.Image]) and a default icon. */
object BitmapLoader {
    /**
     * draw forwards the composer, the changed flags and the defaults mask exactly as received, so
     * their meaning is the one ImageComposables.Image gives them.
     */
    @JvmStatic
    fun draw(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = ImageComposables.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /**
     * This is the same forwarding as draw, so callers may use either name.
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = ImageComposables.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** The check mark of the selected list entry (guess: Icons.Filled.Check). */
    @JvmStatic
    fun defaultImage(): ImageVector = Icons.Filled.Check
}
