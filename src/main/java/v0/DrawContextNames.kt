package v0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/** DrawContext.size as its packed value, under its compiled name (withTransform saves it). */
fun DrawContext.K(): Long = size.packedValue

/** DrawContext.canvas under its compiled name. */
fun DrawContext.B(): Canvas = canvas

/** Sets DrawContext.size from a packed value, under its compiled name (the end of withTransform). */
fun DrawContext.Z(packedSize: Long) {
    size = Size(packedSize)
}
