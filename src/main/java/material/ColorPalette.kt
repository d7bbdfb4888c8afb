package material

typealias ColorPalette = androidx.compose.material3.ColorScheme

/** The lecture cards' container colour, packed (the scheme's surface variant). */
val ColorPalette.cardContainer: Long get() = surfaceVariant.value.toLong()
