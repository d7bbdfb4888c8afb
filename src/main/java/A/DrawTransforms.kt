package A

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Restores the canvas and the size saved before a draw transform (used by y_2.G). */
internal fun restoreTransform(drawContext: DrawContext, previousSize: Long) {
    drawContext.canvas.restore()
    drawContext.size = Size(previousSize)
}
