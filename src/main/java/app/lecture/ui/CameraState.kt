// maps-compose's CameraPositionState (stand-in in stubs/), under the name the itinerary code uses.
package app.lecture.ui

typealias CameraState = com.google.maps.android.compose.CameraPositionState
