/*
 * Builds a new default CameraPositionState every time this zero-argument function is invoked.
 */
package app.screens

import com.google.maps.android.compose.CameraPositionState

class CameraStateFactory(private val kind: Int) : () -> CameraPositionState {
    operator override fun invoke(): CameraPositionState {
        return CameraPositionState()
    }
}
