package mapmodel

import com.google.android.gms.maps.model.PolylineOptions

typealias RouteSpec = PolylineOptions
