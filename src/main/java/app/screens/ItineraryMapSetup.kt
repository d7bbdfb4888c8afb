/*
 * Sets up a Google map for an itinerary. It draws a plain and a selected marker icon into bitmaps
 * and publishes them through the two icon state holders. It then applies the theme style, turns
 * off built-in controls and clears old overlays. Next it adds one marker per item, keyed in the
 * shared marker map by position, and a polyline through all item positions in list order. Finally
 * it registers marker, map and info-window click handlers that share the selected-item state. The
 * icon states are written before they are checked, so the marker loop runs only when both icons
 * exist.
 */
package app.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.R
import com.melredex.bvks.model.ItineraryItem
import core.ValuePair
import kotlinx.coroutines.CoroutineScope
import dates.TimeRanges
import functions.Func0
import functions.Func1
import graphics.ColorConversions
import graphics.Colors
import listeners.MarkerClickHandler
import logging.Logs
import mapevents.MapEventHandler
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import maps.Drawables
import com.google.android.gms.maps.GoogleMap
import maps.setAdapter
import maps.setInfoWindowClickListener
import maps.setMapClickListener
import maps.setMarkerClickListener
import maps.setStyle
import maps.setToolbarEnabled
import maps.uiSettings
import runtime.MutableValueState
import androidx.compose.runtime.MutableIntState
import snapshot.StateMap
import theme.AppColors

class ItineraryMapSetup(
    val context: Context,
    val darkTheme: Boolean,
    val markerMap: StateMap,
    val items: List<ItineraryItem>,
    val routeColor: Long,
    val markerIcon: MutableValueState,
    val selectedMarkerIcon: MutableValueState,
    val minZoom: Int,
    val maxZoom: Int,
    val centerPoint: LatLng,
    val onMarkerClick: Func1,
    val selectedItemId: MutableValueState,
    val onItemSelected: MutableIntState,
    val onDismiss: Func0,
) {

    suspend operator fun invoke(scope: CoroutineScope, googleMap: GoogleMap) {
        // The marker's inner drawable resource is chosen by theme.
        val iconRes = if (darkTheme) 2131231070 else 2131231107
        val config = Bitmap.Config.ARGB_8888

        // Create the marker icons
        val markerBitmap = Bitmap.createBitmap(120, 120, config)
        // The 120×120 bitmap is centered at 60. The circle of radius 30 spans 30 to 90, while the
        // drawable below is drawn in the 100px square from 10 to 110, on top of the circle.
        val canvas = Canvas(markerBitmap)
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.color = ColorConversions.toArgb(if (darkTheme) AppColors.DARK_MARKER else Colors.WHITE)
        // A soft shadow with blur 10, offset 6px right and down: light on dark theme, darker on
        // light theme.
        circlePaint.setShadowLayer(
            10f, 6f, 6f,
            ColorConversions.toArgb(
                if (darkTheme) Colors.withAlpha(0.16f, Colors.WHITE)
                else Colors.withAlpha(0.25f, Colors.BLACK)
            )
        )
        val center = 120 / 2f
        canvas.drawCircle(center, center, 30f, circlePaint)
        // The non-null assertion throws if the drawable cannot be loaded, and setup stops before
        // any map changes.
        val markerDrawable: Drawable = androidx.datastore.preferences.protobuf.i0.B(context, iconRes)!!
        markerDrawable.setBounds(10, 10, 110, 110)
        markerDrawable.draw(canvas)
        // Written here so the marker-loop guard further down sees a value.
        markerIcon.value = Drawables.markerIcon(markerBitmap)

        // Create the Selected marker icons
        val selectedDrawable: Drawable = androidx.datastore.preferences.protobuf.i0.B(context, 2131231124)!!
        // The bitmap takes the drawable's intrinsic size. A drawable without a positive intrinsic
        // size makes Bitmap.createBitmap throw.
        val selectedMarkerBitmap = Bitmap.createBitmap(
            selectedDrawable.intrinsicWidth,
            selectedDrawable.intrinsicHeight,
            config
        )
        val selectedCanvas = Canvas(selectedMarkerBitmap)

        // Draw the drawable to the selectedCanvas
        selectedDrawable.setBounds(0, 0, selectedCanvas.width, selectedCanvas.height)
        selectedDrawable.draw(selectedCanvas)
        selectedMarkerIcon.value = Drawables.markerIcon(selectedMarkerBitmap)

        // Apply map styling
        val mapStyle: MapStyleOptions? = if (darkTheme) {
            // A failed dark-style load is logged and treated as no style, so map setup carries on.
            try {
                MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark)
            } catch (e: Exception) {
                Logs.error("MapStyle", "Error setting dark theme", e)
                null
            }
        } else {
            null
        }
        // Receives null for the light theme or after a failed dark-style load.
        googleMap.setStyle(mapStyle)

        // Map configuration
        val uiSettings = googleMap.uiSettings()
        uiSettings.setToolbarEnabled(false)
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setCompassEnabled(false)
        // The adapter gets the min and max zoom along with the context.
        googleMap.setAdapter(MapAdapter(context, minZoom, maxZoom))
        // The map's overlays are cleared first, then the position-to-marker map, so both start
        // empty before new markers are added.
        googleMap.clear()

        // Clear existing route markers
        markerMap.clear()
        // Create new markers
        if (markerIcon.value != null && selectedMarkerIcon.value != null) {
            for (item in items) {
                // Missing venue or coordinates fall back to 0.0, which places such items at
                // latitude 0, longitude 0.
                val itemLatLng = LatLng(item.venue?.latitude ?: 0.0, item.venue?.longitude ?: 0.0)
                // Exact LatLng equality: only items whose coordinates match centerPoint precisely
                // get the selected icon.
                val icon = if (itemLatLng == centerPoint) {
                    selectedMarkerIcon.value as BitmapDescriptor?
                } else {
                    markerIcon.value as BitmapDescriptor?
                }

                val markerOptions = MarkerOptions()
                markerOptions.anchor(0.5f, 1.0f)
                markerOptions.flat(true)
                markerOptions.draggable(false)
                markerOptions.rotation(0.0f)
                markerOptions.infoWindowAnchor(0.5f, 0.0f)
                markerOptions.alpha(1.0f)
                markerOptions.position(itemLatLng)
                markerOptions.title(TimeRanges.format(ValuePair(item.period?.startDate, item.period?.endDate)))
                markerOptions.icon(icon)
                // Replaces the earlier bottom-center anchor, so the icon ends up centered on the
                // position.
                markerOptions.anchor(0.5f, 0.5f)

                // addMarker can return null, and only non-null markers are tagged and stored.
                val marker: Marker? = googleMap.addMarker(markerOptions)

                // Tag the marker with its position
                marker?.tag = itemLatLng

                // Store marker with its position
                if (marker != null) {
                    // Items that share a position overwrite each other here, so the map keeps the
                    // last marker added for that position.
                    markerMap.put(itemLatLng, marker)
                }
            }

            // Add route polyline
            val route = PolylineOptions()
            // The route points follow the item list order, including any 0,0 fallbacks, and the
            // line is drawn 3px wide in the given color.
            val positions = items.map { item ->
                LatLng(item.venue?.latitude ?: 0.0, item.venue?.longitude ?: 0.0)
            }
            for (position in positions) {
                route.points.add(position)
            }
            route.color(ColorConversions.toArgb(routeColor))
            route.width(3.0f)
            googleMap.addPolyline(route)
        }

        // Listeners are registered even when the marker loop was skipped.
        googleMap.setMarkerClickListener(MarkerClickHandler(onMarkerClick, selectedItemId, onItemSelected, 10))
        googleMap.setMapClickListener(MapEventHandler(onDismiss, selectedItemId, 6))
        googleMap.setInfoWindowClickListener(MapEventHandler(selectedItemId, onItemSelected, 7))
    }
}
