package mapmodel

import com.google.android.gms.maps.model.Marker

typealias MapMarker = Marker
