package material

typealias TextStyleProvider = androidx.compose.material3.Typography
