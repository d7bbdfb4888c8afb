/*
 * Animates a map camera to a target only when one is given and it differs from the camera's
 * current target, keeping the current zoom but never going below 13.
 */
package app.screens

import com.google.maps.android.compose.CameraPositionState
import app.lecture.ui.cameraPosition
import com.google.android.gms.maps.model.LatLng

suspend fun moveCamera(target: LatLng?, cameraState: CameraPositionState) {
    if (target != null && cameraState.cameraPosition.value.target != target) {
        // For example, zoom 10 becomes 13, while zoom 16 stays 16.
        val zoom = maxOf(cameraState.cameraPosition.value.zoom, 13f)
        val lng = com.bumptech.glide.d_2.I(target, zoom)
        cameraState.animate(lng, Int.MAX_VALUE)
    }
}
