package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The body style read off the typography (guess: bodyLarge, Material 3's default text style). */
val Typography.bodyStyle: TextStyle get() = bodyLarge
