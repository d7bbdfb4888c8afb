/*
 * Gives short-named extension properties over Typography, each returning one Material text style;
 * for example, typography.g is titleLarge and typography.o is labelSmall.
 */
package V

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography; its styles under their compiled field names (constructor order). */
val Typography.d: TextStyle get() = headlineLarge
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.j: TextStyle get() = bodyLarge
val Typography.k_2: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.o: TextStyle get() = labelSmall
