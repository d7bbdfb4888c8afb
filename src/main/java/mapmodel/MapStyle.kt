package mapmodel

import com.google.android.gms.maps.model.MapStyleOptions

typealias MapStyle = MapStyleOptions
