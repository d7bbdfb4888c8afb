/*
 * Draws two calls through v0.d_2.b with the same stroke and bounds: a track in the color faded by
 * Color.b with 0.4, then a second pass in the full color.
 */
package app.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import t0.b

/**
 * color is a packed Long color shared by both passes. strokeWidth is placed in the second pass's
 * fourth argument.
 */
class StrokeCanvasDraw(
    val color: Long,
    val stroke: Stroke,
    val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val displayWidth = size.width
            val displayHeight = size.height
            val adaptSize = size.minDimension
            // Faded full half-circle track, then the progress arc on top of it
            val trackColor = Color.b(.4f, color)
            // The bounds are the full width and twice the height from the top-left corner, so only
            // their upper half lies on the canvas. displayWidth, displayHeight and adaptSize are
            // not used beyond this sizing.
            v0.d_2.b(this, trackColor, 180f, 180f, Offset(0f, 0f), Size((displayWidth - 0f), ((displayHeight * 2) - 0f)), 0f, stroke, 832)
            // Where the track passes 180f, this pass passes strokeWidth, so that value sets how
            // far this part reaches.
            v0.d_2.b(this, color, 180f, strokeWidth, Offset(0f, 0f), Size((displayWidth - 0f), (displayHeight * 2 - 0f)), 0f, stroke, 832)
        }
    }

}
