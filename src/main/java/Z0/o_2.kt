package Z0

import androidx.compose.ui.text.font.FontFamily

/** `o_2.b`: `FontFamily.Default`. */
val FontFamily.Companion.b: FontFamily get() = Default
