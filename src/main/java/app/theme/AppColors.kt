package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of system bars, backdrops and inactive icons. */
object AppColors {
    val barAccent = Color(0xFF1E1E1E)
    val backdropColor = Color(0x99000000)
    val darkInactiveColor = Color(0xFF757575)
}
