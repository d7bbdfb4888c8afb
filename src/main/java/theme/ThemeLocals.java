package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 3's LocalColorScheme, which Kotlin sees as internal. */
public final class ThemeLocals {
    private ThemeLocals() {}

    public static final ProvidableCompositionLocal<ColorScheme> colorPalette = ColorSchemeKt.getLocalColorScheme();
}
