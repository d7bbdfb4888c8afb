/*
 * Forwards an icon call, with an explicit composer, flags and defaults mask, to
 * IconViews.vectorIcon.
 */
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import material.IconViews

/** Material 3 Icon(ImageVector) in compiled form; see [IconViews.vectorIcon]. */
object IconComposables {
    /**
     * tint is a packed colour Long. It and the nullable modifier pass through unchanged.
     */
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconViews.vectorIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
