package theme

import androidx.compose.ui.graphics.Color

/** Dark-theme colours of cards, map markers and surfaces. */
object AppColors {
    val DARK_CARD = Color(0xFF2A2A2A)
    val DARK_MARKER = Color(0xFF2A2A2A)
    val darkSurface = DarkSurface
}
