package q0

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.dp

/**
 * The graphics layer block of Modifier.blur(radiusX, radiusY) under its compiled name: radii in dp,
 * [tileMode] 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal.
 */
fun a_2(radiusX: Float, radiusY: Float, tileMode: Int, clip: Boolean): GraphicsLayerScope.() -> Unit = {
    val x = radiusX.dp.toPx()
    val y = radiusY.dp.toPx()
    if (x > 0f && y > 0f) {
        val mode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
        renderEffect = BlurEffect(x, y, mode)
    }
    shape = RectangleShape
    this.clip = clip
}
