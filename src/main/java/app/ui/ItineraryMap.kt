package app.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.CameraPositionState
import app.screens.ItineraryMapSetup
import app.screens.moveCamera
import app.screens.updateMarkerSelection
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.melredex.bvks.model.ItineraryItem

/**
 * The itinerary map: a marker per stop and the route between them (drawn again when [items] or the
 * theme change), the [selectedLatLng] marker highlighted with its info window open and the camera on
 * it; each change of [trigger] moves the camera there again. A marker tap selects it through
 * [onMarkerClick], a tap elsewhere on the map runs [onMapClick].
 */
@OptIn(MapsComposeExperimentalApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ItineraryMap(
    context: Context,
    cameraState: CameraPositionState,
    items: List<*>,
    darkTheme: Boolean,
    selectedLatLng: LatLng?,
    trigger: Int?,
    onMarkerClick: Function1<*, *>,
    onMapClick: Function0<*>
) {
    val markers = remember { mutableStateMapOf<Any?, Any?>() }
    val markerIcon = remember { mutableStateOf<Any?>(null) }
    val selectedMarkerIcon = remember { mutableStateOf<Any?>(null) }
    val mapSelection = remember { mutableStateOf<Any?>(selectedLatLng) }
    val markerRetaps = remember { mutableIntStateOf(0) }
    val routeColor = MaterialTheme.colorScheme.primary.value.toLong()
    GoogleMap(Modifier.fillMaxSize(), cameraPositionState = cameraState) {
        MapEffect(items to darkTheme) { map ->
            ItineraryMapSetup(
                context, darkTheme, markers, items as List<ItineraryItem>, routeColor, markerIcon, selectedMarkerIcon,
                3, 18, selectedLatLng ?: LatLng(0.0, 0.0), onMarkerClick as Function1<Any?, Any?>, mapSelection,
                markerRetaps, onMapClick as Function0<Any?>
            )(this, map)
        }
    }
    LaunchedEffect(selectedLatLng, trigger, markerRetaps.intValue, markers.size) {
        mapSelection.value = selectedLatLng
        moveCamera(selectedLatLng, cameraState)
        updateMarkerSelection(
            markers as MutableMap<LatLng, Marker>, selectedLatLng,
            markerIcon as androidx.compose.runtime.MutableState<BitmapDescriptor?>,
            selectedMarkerIcon as androidx.compose.runtime.MutableState<BitmapDescriptor?>
        )
    }
}
