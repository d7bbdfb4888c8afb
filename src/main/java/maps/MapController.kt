package maps

import com.google.android.gms.maps.GoogleMap

typealias MapController = GoogleMap
