/*
 * Restyles map markers to show a selected position: every marker gets the selected or plain icon,
 * every info window closes, and then the selected marker's window reopens.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateMarkerSelection(
    deferredMarkers: MutableMap<LatLng, Marker>,
    selectedPosition: LatLng?,
    markerIcon: MutableState<BitmapDescriptor?>,
    markerIconSelected: MutableState<BitmapDescriptor?>
) {
    // Ensure the icons are not null before updating
    if (markerIcon.value != null && markerIconSelected.value != null) {
        // LatLng equality compares exact coordinates, so selectedPosition has to match a map key
        // exactly for its marker to be highlighted.
        deferredMarkers.forEach { (position, marker) ->
            val icon =
                if (position == selectedPosition) markerIconSelected.value else markerIcon.value
            marker.setIcon(icon)
            deferredMarkers[position]?.hideInfoWindow()
        }
        // show the info window of the selected marker
        if (selectedPosition != null) {
            // This runs after the loop has hidden every window, so only this one stays open; a
            // null or unknown position leaves them all closed.
            deferredMarkers[selectedPosition]?.showInfoWindow()
        }
    }
}
