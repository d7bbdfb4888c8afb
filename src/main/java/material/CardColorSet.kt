package material

typealias CardColorSet = androidx.compose.material3.CardColors
