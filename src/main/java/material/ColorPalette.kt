package material

import androidx.compose.material3.ColorScheme

/** The lecture cards' container colour, packed (the scheme's surface variant). */
val ColorScheme.cardContainer: Long get() = surfaceVariant.value.toLong()
