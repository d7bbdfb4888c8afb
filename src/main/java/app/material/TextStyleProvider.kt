package app.material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// The styles the drawer header reads (guess by use: its initial letter, the user's name, the e-mail line).
val Typography.titleStyle: TextStyle get() = titleLarge
val Typography.bodyStyle: TextStyle get() = bodyLarge
val Typography.labelStyle: TextStyle get() = labelMedium
