package listeners

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * The itinerary map's marker tap (the rule of DispatchTask.handleLocationUpdate): a marker tagged
 * with its LatLng selects it and calls [onMarkerClick]; a tap on the selected one only bumps
 * [trigger], so the list and camera follow again. Untagged markers are left to the map.
 */
class MarkerClickHandler(
    private val onMarkerClick: Function1<Any?, Any?>,
    private val selected: MutableState<Any?>,
    private val trigger: MutableIntState,
    private val kind: Int
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        val location = marker.tag as? LatLng ?: return false
        if (location == selected.value) {
            trigger.intValue += 1
        } else {
            selected.value = location
            onMarkerClick(location)
        }
        return true
    }
}
