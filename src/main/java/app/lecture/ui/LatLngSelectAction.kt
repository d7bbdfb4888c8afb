package app.lecture.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng

/** A marker tap on the itinerary map: its position becomes the selected one. */
class LatLngSelectAction(private val selected: MutableState<LatLng?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        selected.value = position as LatLng
    }
}
