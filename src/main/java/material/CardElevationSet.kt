package material

typealias CardElevationSet = androidx.compose.material3.CardElevation
