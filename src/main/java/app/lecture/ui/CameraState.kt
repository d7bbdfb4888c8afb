// maps-compose's CameraPositionState (stand-in in stubs/), under the name the itinerary code uses.
package app.lecture.ui

import com.google.maps.android.compose.CameraPositionState

/** The camera's position, read as a state. */
val CameraPositionState.cameraPosition: androidx.compose.runtime.State<com.google.android.gms.maps.model.CameraPosition>
    get() = androidx.compose.runtime.derivedStateOf { position }
