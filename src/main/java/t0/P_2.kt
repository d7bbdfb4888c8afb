package t0

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias P_2 = GraphicsLayerScope

/** Sets rotationZ. */
fun GraphicsLayerScope.f(degrees: Float) {
    rotationZ = degrees
}
