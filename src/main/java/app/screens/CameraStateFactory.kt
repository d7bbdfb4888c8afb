package app.screens

import app.lecture.ui.CameraState

/**
 * Each call returns a new, separate CameraState.
 */
class CameraStateFactory(private val kind: Int) : () -> CameraState {
    operator override fun invoke(): CameraState {
        return CameraState()
    }
}
