/*
 * Gives short-named extension properties over ColorScheme, each returning one named theme colour,
 * so code using those short names reads from the Material scheme; for example, scheme.a is
 * scheme.primary.
 */
package V

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** ColorScheme; its colours under their compiled field names (constructor order). */
val ColorScheme.a: Color get() = primary
val ColorScheme.d: Color get() = onPrimaryContainer
val ColorScheme.f: Color get() = secondary
val ColorScheme.n: Color get() = background
val ColorScheme.q: Color get() = onSurface
val ColorScheme.r: Color get() = surfaceVariant
val ColorScheme.s: Color get() = onSurfaceVariant
val ColorScheme.x: Color get() = onError
val ColorScheme.A_3: Color get() = outline

/**
 * The JvmName fixes the getter's JVM name as getSurfaceBright instead of one built from D; F below
 * is handled the same way.
 */
@get:JvmName("getSurfaceBright")
val ColorScheme.D: Color get() = surfaceBright
@get:JvmName("getSurfaceContainer")
val ColorScheme.F: Color get() = surfaceContainer
val ColorScheme.G: Color get() = surfaceContainerHigh
val ColorScheme.J: Color get() = surfaceContainerLowest
