/*
 * Sets a graphics layer's rotation about the Z axis, in degrees.
 */
package t0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Sets rotationZ. */
fun GraphicsLayerScope.f(degrees: Float) {
    rotationZ = degrees
}
