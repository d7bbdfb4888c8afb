// maps-compose's CameraPositionState (stand-in in stubs/), under the name the itinerary map section uses.
package app.map

typealias MapConfig = com.google.maps.android.compose.CameraPositionState
