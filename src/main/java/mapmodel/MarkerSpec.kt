package mapmodel

import com.google.android.gms.maps.model.MarkerOptions

typealias MarkerSpec = MarkerOptions
