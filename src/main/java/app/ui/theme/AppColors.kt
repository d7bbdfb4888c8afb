package app.ui.theme

import androidx.compose.ui.graphics.Color

val GradientStart = Color(0xFF0D47A1)

/** Dark-theme background and inactive colours. */
object AppColors {
    val darkBackground = Color(0xFF121212)
    val darkInactiveColor = Color(0xFF757575)
}
