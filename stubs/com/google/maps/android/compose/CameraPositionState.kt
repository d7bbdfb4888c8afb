// Stand-in for maps-compose (com.google.maps.android:maps-compose): CameraPositionState and rememberCameraPositionState.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** The camera of a map; once the map is shown, moves go through the map and [position] follows it. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    private var ownPosition by mutableStateOf(position)
    internal var map: RecordedMap? = null
        set(value) {
            value?.cameraPosition = ownPosition
            field = value
        }

    var position: CameraPosition
        get() = map?.cameraPosition ?: ownPosition
        set(value) {
            ownPosition = value
            map?.cameraPosition = value
        }

    var isMoving by mutableStateOf(false)
        private set

    /** The move is done at once; [durationMs] is not waited for. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        isMoving = true
        move(update)
        isMoving = false
    }

    fun move(update: CameraUpdate) {
        val map = map
        if (map != null) {
            map.googleMap.moveCamera(update)
            ownPosition = map.cameraPosition
        } else {
            // With no map attached, the update is applied at once to the stored position, whereas
            // maps-compose keeps the move pending until a map is attached.
            ownPosition = ObjectWrapper.unwrap<(CameraPosition) -> CameraPosition>(update.zza())(ownPosition)
        }
    }

    companion object {
        init {
            RecordedMap.install()
        }

        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(
            save = { it.position },
            restore = { CameraPositionState(it) }
        )
    }
}

@Composable
inline fun rememberCameraPositionState(
    key: String? = null,
    crossinline init: CameraPositionState.() -> Unit = {}
): CameraPositionState = rememberSaveable(key = key, saver = CameraPositionState.Saver) {
    CameraPositionState().apply(init)
}
