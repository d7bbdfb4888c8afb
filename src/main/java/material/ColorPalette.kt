package material

typealias ColorPalette = androidx.compose.material3.ColorScheme
