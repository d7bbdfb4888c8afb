/*
 * Adapts flat, primitive arguments to Compose's ImageVector.Builder so vector images can be
 * assembled from packed values.
 */
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder: its compiled constructor (packed tint, blend mode int, $default mask) and addPath. */
object BitmapImageBuilder {
    /**
     * Sizes are taken as dp. When bit 0x20 of defaults is set, the tint is Unspecified. Otherwise
     * the Long is read as Color's packed ULong bits.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    /**
     * Each path gets the default fill type and an empty name, so only its data and fill brush
     * vary.
     */
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData, DefaultFillType, "", fill)
}
