package theme

typealias ColorPalette = androidx.compose.material3.ColorScheme

/** The colour of text on the surface (guess: onSurface), packed. */
val ColorPalette.contentColor: Long get() = onSurface.value.toLong()
