/*
 * Defines the app's colour palette, a light and a dark Material 3 colour scheme built from it, a
 * font family, a type scale and corner shapes, and AppTheme, which hands them all to
 * MaterialTheme. The schemes, typography and shapes are built once at file level. AppTheme only
 * picks between the two schemes by darkTheme, so every screen under it reads the same typography
 * and shapes.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melredex.bvks.R

val Primary = Color(0xFF1E88E5)
/**
 * Only the dark scheme uses this as primary; Primary serves the light one.
 */
val PrimaryDark = Color(0xFF90CAF9)
val Secondary = Color(0xFF42A5F5)
val Tertiary = Color(0xFFFF8F00)
/**
 * Fills both background and surface in the light scheme.
 */
val LightBackground = Color(0xFFFFFFFF)
val DarkBackground = Color(0xFF121212)
/**
 * Also exposed as AppColors.darkSurface.
 */
val DarkSurface = Color(0xFF1E1E1E)

/**
 * Colour roles not set here keep lightColorScheme's defaults; the same holds for DarkColors below.
 */
private val LightColors = lightColorScheme(
    primary = Primary,
    secondary = Secondary,
    tertiary = Tertiary,
    background = LightBackground,
    surface = LightBackground
)

private val DarkColors = darkColorScheme(
    primary = PrimaryDark,
    secondary = Secondary,
    tertiary = Tertiary,
    background = DarkBackground,
    surface = DarkSurface
)

/** The app's typeface, res/font/app_font_*. */
val AppFontFamily = FontFamily(
    Font(R.font.app_font_regular, FontWeight.Normal),
    Font(R.font.app_font_medium, FontWeight.Medium),
    Font(R.font.app_font_bold, FontWeight.Bold),
    Font(R.font.app_font_italic, FontWeight.Normal, FontStyle.Italic)
)

private val Default = Typography()

/**
 * copy keeps size, weight, line height and spacing, and replaces only the font family.
 */
private fun TextStyle.inAppFont() = copy(fontFamily = AppFontFamily)

/**
 * Each Material style keeps its own weight, which picks the matching Font; for example, a Medium
 * style draws with app_font_medium.
 */
val AppTypography = Typography(
    displayLarge = Default.displayLarge.inAppFont(),
    displayMedium = Default.displayMedium.inAppFont(),
    displaySmall = Default.displaySmall.inAppFont(),
    headlineLarge = Default.headlineLarge.inAppFont(),
    headlineMedium = Default.headlineMedium.inAppFont(),
    headlineSmall = Default.headlineSmall.inAppFont(),
    titleLarge = Default.titleLarge.inAppFont(),
    titleMedium = Default.titleMedium.inAppFont(),
    titleSmall = Default.titleSmall.inAppFont(),
    bodyLarge = Default.bodyLarge.inAppFont(),
    bodyMedium = Default.bodyMedium.inAppFont(),
    bodySmall = Default.bodySmall.inAppFont(),
    labelLarge = Default.labelLarge.inAppFont(),
    labelMedium = Default.labelMedium.inAppFont(),
    labelSmall = Default.labelSmall.inAppFont()
)

/**
 * extraSmall and extraLarge keep the Shapes defaults.
 */
val AppShapes = Shapes(
    small = RoundedCornerShape(6.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(16.dp)
)

/**
 * The app's Material theme: light or dark colours, the app font and shapes. Dynamic colours
 * (Android 12+) are not used, so [dynamicColor] is accepted but the app's own scheme applies.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        typography = AppTypography,
        shapes = AppShapes,
        content = content
    )
}
