package app.actions

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng

/** A tap on the itinerary map away from the markers: nothing stays selected. */
class LatLngResetAction(private val selected: MutableState<LatLng?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = null
    }
}
