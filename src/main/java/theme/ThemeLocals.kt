package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's composition locals under the names compiled code reads them by. */
object ThemeLocals {
    val colorPalette: ProvidableCompositionLocal<ColorScheme> = V.d0_2.a
}
