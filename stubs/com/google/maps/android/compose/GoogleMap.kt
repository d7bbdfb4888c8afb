// Stand-in for maps-compose (com.google.maps.android:maps-compose): the GoogleMap composable and MapEffect; the map is a plain box listing its markers, which take taps.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

/** The map shown by the nearest enclosing GoogleMap. */
val LocalRecordedMap = staticCompositionLocalOf<RecordedMap?> { null }

/**
 * Shows a map: a plain box with one tappable line per visible marker (its title, marked while its
 * info window is open). A tap on a line is a marker tap; a tap elsewhere is a map tap at the camera target.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val map = remember { RecordedMap() }
    SideEffect {
        map.mapStyle = properties.mapStyleOptions
        map.minZoom = properties.minZoomPreference
        map.maxZoom = properties.maxZoomPreference
        map.googleMap.uiSettings.apply {
            isCompassEnabled = uiSettings.compassEnabled
            isMapToolbarEnabled = uiSettings.mapToolbarEnabled
            isZoomControlsEnabled = uiSettings.zoomControlsEnabled
        }
        if (cameraPositionState.map !== map) cameraPositionState.map = map
    }
    LaunchedEffect(map) { onMapLoaded() }
    Box(modifier.background(Color.LightGray).clickable {
        val target = map.cameraPosition.target
        map.clickMap(target)
        onMapClick?.invoke(target)
    }) {
        Column {
            for (marker in map.markers) {
                if (!marker.visible) continue
                val label = (marker.title ?: marker.id) + if (marker.infoWindowShown) " ●" else ""
                BasicText(label, Modifier.clickable { map.clickMarker(marker) })
            }
        }
        CompositionLocalProvider(LocalRecordedMap provides map, content = content)
    }
}

/** Runs [block] with the SDK's map once it is shown, and again when [key1] changes. */
@MapsComposeExperimentalApi
@Composable
fun MapEffect(key1: Any? = null, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
    val map = LocalRecordedMap.current ?: error("MapEffect is called outside GoogleMap")
    LaunchedEffect(map, key1) { block(map.googleMap) }
}
