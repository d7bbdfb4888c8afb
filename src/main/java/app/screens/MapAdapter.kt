package app.screens

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** The itinerary map's info window: the marker's date range on one line; [minZoom]..[maxZoom] is the map's zoom range. */
class MapAdapter(private val context: Context, val minZoom: Int, val maxZoom: Int) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View = TextView(context).apply {
        text = marker.title
        setPadding(16, 8, 16, 8)
    }
}
