// Stand-in for maps-compose (com.google.maps.android:maps-compose): MapProperties and MapUiSettings, what GoogleMap passes on to the map.
package com.google.maps.android.compose

import com.google.android.gms.maps.model.MapStyleOptions

data class MapProperties(
    val mapStyleOptions: MapStyleOptions? = null,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f,
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)
