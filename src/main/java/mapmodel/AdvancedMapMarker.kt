package mapmodel

import com.google.android.gms.maps.model.AdvancedMarker

typealias AdvancedMapMarker = AdvancedMarker
