// Stand-in for the device's Google Maps service behind play-services-maps (the GoogleMap, Marker, Polyline, UiSettings, CameraUpdateFactory and BitmapDescriptorFactory delegates): records what is drawn and calls back clicks.
package com.google.maps.android.compose

import android.graphics.Bitmap
import android.os.Binder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzap
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzad
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * One map: the SDK's [GoogleMap] runs as it is, over delegates that keep its markers, route lines,
 * camera, style and UI settings here instead of in the maps service, and that call the SDK's
 * listeners back when [clickMarker], [clickMap] or [clickInfoWindow] is called.
 */
class RecordedMap {
    val markers = mutableStateListOf<RecordedMarker>()
    val polylines = mutableStateListOf<PolylineOptions>()
    var cameraPosition by mutableStateOf(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))
    var mapStyle: MapStyleOptions? = null
    var minZoom = 2f
    var maxZoom = 21f
    val uiSettings = HashMap<String, Boolean>()
    var hasInfoWindowAdapter = false
        private set
    private var markerClickListener: zzav? = null
    private var mapClickListener: zzan? = null
    private var infoWindowClickListener: zzad? = null
    private var nextMarkerId = 0

    /**
     * Calls not listed below are ignored and return a default value, where the maps service would
     * act on them; the map type always reads as normal, whatever is set.
     */
    val googleMap = GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args ->
        when (method.name) {
            "getUiSettings" -> uiSettingsDelegate
            "getCameraPosition" -> cameraPosition
            "moveCamera", "animateCamera" -> moveCamera(args[0] as IObjectWrapper)
            "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                // The animation finishes at once here: the camera jumps, then the callback is
                // invoked, where a device animates over time before calling back.
                moveCamera(args[0] as IObjectWrapper)
                (args.last() as zzd?)?.zzc()
            }
            "clear" -> { markers.clear(); polylines.clear() }
            "addMarker" -> RecordedMarker("m${nextMarkerId++}", args[0] as MarkerOptions).also { markers.add(it) }.delegate
            "addPolyline" -> {
                val options = args[0] as PolylineOptions
                polylines.add(options)
                // On a route line's own delegate, only one call (removal) is recorded; any other
                // change to the line is ignored and returns a default, where a device would redraw
                // it.
                delegate(zzap::class.java) { m, a -> if (m.name == "zzp") polylines.remove(options) else defaultFor(m) }
            }
            "setMapStyle" -> { mapStyle = args[0] as MapStyleOptions?; true }
            "setInfoWindowAdapter" -> hasInfoWindowAdapter = args[0] != null
            "setOnMarkerClickListener" -> markerClickListener = args[0] as zzav?
            "setOnMapClickListener" -> mapClickListener = args[0] as zzan?
            "setOnInfoWindowClickListener" -> infoWindowClickListener = args[0] as zzad?
            "setMinZoomPreference" -> minZoom = args[0] as Float
            "setMaxZoomPreference" -> maxZoom = args[0] as Float
            "getMinZoomLevel" -> minZoom
            "getMaxZoomLevel" -> maxZoom
            "getMapType" -> GoogleMap.MAP_TYPE_NORMAL
            else -> defaultFor(method)
        }
    })

    private val uiSettingsDelegate = delegate(IUiSettingsDelegate::class.java) { method, args ->
        when {
            method.name.startsWith("set") -> uiSettings[method.name.removePrefix("set")] = args[0] as Boolean
            method.name.startsWith("is") -> uiSettings[method.name.removePrefix("is")] ?: true
            else -> defaultFor(method)
        }
    }

    private fun moveCamera(update: IObjectWrapper) {
        val move = ObjectWrapper.unwrap<(CameraPosition) -> CameraPosition>(update)
        val moved = move(cameraPosition)
        cameraPosition = CameraPosition(moved.target, moved.zoom.coerceIn(minZoom, maxZoom), moved.tilt, moved.bearing)
    }

    /**
     * A tap on [marker]: the marker click listener first; when it does not consume the tap, the
     * camera moves to the marker and its info window opens, as on a device. Returns whether it was consumed.
     */
    fun clickMarker(marker: RecordedMarker): Boolean {
        val consumed = markerClickListener?.zzb(marker.delegate) ?: false
        if (!consumed) {
            cameraPosition = CameraPosition(marker.position, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing)
            marker.infoWindowShown = true
        }
        return consumed
    }

    fun clickMap(position: LatLng) {
        markers.forEach { it.infoWindowShown = false }
        mapClickListener?.zzb(position)
    }

    fun clickInfoWindow(marker: RecordedMarker) {
        infoWindowClickListener?.zzb(marker.delegate)
    }

    /** A marker as the SDK's Marker sees it through its delegate. */
    class RecordedMarker(val id: String, options: MarkerOptions) {
        var position: LatLng = options.position
        var title by mutableStateOf(options.title)
        var snippet: String? = options.snippet
        var icon by mutableStateOf(options.icon?.let { bitmapOf(it) })
        var tag: IObjectWrapper? = null
        var visible by mutableStateOf(options.isVisible)
        var infoWindowShown by mutableStateOf(false)
        var alpha = options.alpha
        var rotation = options.rotation
        var zIndex = options.zIndex
        var draggable = options.isDraggable
        var flat = options.isFlat

        val delegate: zzah = delegate(zzah::class.java) { method, args ->
            when (method.name) {
                "zzd" -> alpha
                "zze" -> rotation
                "zzf" -> zIndex
                "zzg" -> id.hashCode()
                "zzi" -> tag
                "zzj" -> position
                "zzk" -> id
                "zzl" -> snippet
                "zzm" -> title
                "zzn" -> infoWindowShown = false
                "zzo" -> visible = false
                "zzp" -> alpha = args[0] as Float
                "zzr" -> draggable = args[0] as Boolean
                "zzs" -> flat = args[0] as Boolean
                "zzt" -> icon = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper) as? Bitmap
                "zzw" -> position = args[0] as LatLng
                "zzx" -> rotation = args[0] as Float
                "zzy" -> snippet = args[0] as String?
                "zzz" -> tag = args[0] as IObjectWrapper?
                "zzA" -> title = args[0] as String?
                "zzB" -> visible = args[0] as Boolean
                "zzC" -> zIndex = args[0] as Float
                "zzD" -> infoWindowShown = true
                "zzE" -> args[0] === this.delegate
                "zzF" -> draggable
                "zzG" -> flat
                "zzH" -> infoWindowShown
                "zzI" -> visible
                else -> defaultFor(method)
            }
        }
    }

    companion object {
        init {
            // The factories' delegates wrap a camera move as a function and a marker icon as its bitmap
            // (or what it was made from).
            CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { method, args ->
                ObjectWrapper.wrap(cameraMove(method.name, args))
            })
            BitmapDescriptorFactory.zza(delegate(zzi::class.java) { method, args ->
                ObjectWrapper.wrap(args.firstOrNull() ?: method.name)
            })
        }

        /** Makes sure the camera update and bitmap descriptor factories have their delegates. */
        fun install() = Unit

        private fun cameraMove(name: String, args: Array<Any?>): (CameraPosition) -> CameraPosition = { p ->
            when (name) {
                "newCameraPosition" -> args[0] as CameraPosition
                "newLatLng" -> CameraPosition(args[0] as LatLng, p.zoom, p.tilt, p.bearing)
                "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, p.tilt, p.bearing)
                "zoomTo" -> CameraPosition(p.target, args[0] as Float, p.tilt, p.bearing)
                "zoomBy", "zoomByWithFocus" -> CameraPosition(p.target, p.zoom + args[0] as Float, p.tilt, p.bearing)
                "zoomIn" -> CameraPosition(p.target, p.zoom + 1, p.tilt, p.bearing)
                "zoomOut" -> CameraPosition(p.target, p.zoom - 1, p.tilt, p.bearing)
                else -> p
            }
        }

        /**
         * An icon is recorded only for a descriptor made from a Bitmap; one made from a resource,
         * an asset or the default marker gives null here, though a device draws it.
         */
        private fun bitmapOf(descriptor: BitmapDescriptor): Bitmap? = ObjectWrapper.unwrap<Any>(descriptor.zza()) as? Bitmap

        private fun <T> delegate(type: Class<T>, handle: (Method, Array<Any?>) -> Any?): T {
            val binder = Binder()
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "asBinder" -> binder
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> type.simpleName + "@" + Integer.toHexString(System.identityHashCode(proxy))
                    else -> handle(method, args ?: emptyArray()).let { if (it == Unit) defaultFor(method) else it }
                }
            })
        }

        /**
         * Gives false, 0, 0f or null for any call a delegate does not handle, without carrying out
         * the call.
         */
        private fun defaultFor(method: Method): Any? = when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            else -> null
        }
    }
}
