package mapevents

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * The itinerary map's other taps (the map kinds of app.callbacks.CallbackDispatcher): kind 6, a tap
 * on the map, clears the selection and runs the dismiss action; kind 7, a tap on an info window,
 * bumps the trigger while a marker is selected.
 */
class MapEventHandler(private val target: Any, private val payload: Any, private val kind: Int) :
    GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onMapClick(latLng: LatLng) {
        (payload as MutableState<Any?>).value = null
        (target as Function0<*>).invoke()
    }

    override fun onInfoWindowClick(marker: Marker) {
        if ((target as MutableState<*>).value != null) {
            (payload as MutableIntState).intValue += 1
        }
    }
}
