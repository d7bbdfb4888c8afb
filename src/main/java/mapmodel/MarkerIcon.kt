package mapmodel

import com.google.android.gms.maps.model.BitmapDescriptor

typealias MarkerIcon = BitmapDescriptor
