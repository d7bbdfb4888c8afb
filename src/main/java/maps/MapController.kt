package maps

import com.google.android.gms.maps.GoogleMap

/** The map's UI settings. */
fun GoogleMap.uiSettings(): com.google.android.gms.maps.UiSettings = uiSettings

/** The map's style; null is the default style. */
fun GoogleMap.setStyle(style: com.google.android.gms.maps.model.MapStyleOptions?) = setMapStyle(style)

/** The marker info windows of [adapter], and its zoom range. */
fun GoogleMap.setAdapter(adapter: app.screens.MapAdapter) {
    setInfoWindowAdapter(adapter)
    setMinZoomPreference(adapter.minZoom.toFloat())
    setMaxZoomPreference(adapter.maxZoom.toFloat())
}

fun GoogleMap.setMarkerClickListener(listener: GoogleMap.OnMarkerClickListener) = setOnMarkerClickListener(listener)

fun GoogleMap.setMapClickListener(listener: GoogleMap.OnMapClickListener) = setOnMapClickListener(listener)

fun GoogleMap.setInfoWindowClickListener(listener: GoogleMap.OnInfoWindowClickListener) = setOnInfoWindowClickListener(listener)

/** setMapToolbarEnabled under the name the itinerary map uses. */
fun com.google.android.gms.maps.UiSettings.setToolbarEnabled(enabled: Boolean) = setMapToolbarEnabled(enabled)
