package V;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 composables that R8 merged into one class, in their compiled form (composer, changed
 * and default flags). The buttons are called as compiled code calls them; the rest go through
 * a1_2Calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a1_2 {
    private a1_2() {}

    /** AlertDialog. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                         Function2 icon, Function2 title, Function2 text, Shape shape, Object containerColor,
                         long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
                         Object properties, Composer composer, int changed, int changed1, int defaults) {
        a1_2Calls.INSTANCE.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
                containerColor, composer, defaults);
    }

    /** Button. */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
                         int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** Card. */
    public static void c(Modifier modifier, Shape shape, CardColors colors, Object elevation, BorderStroke border,
                         Function3 content, Composer composer, int changed, int defaults) {
        a1_2Calls.INSTANCE.card(modifier, shape, colors, elevation, border, content, composer, defaults);
    }

    /** ElevatedButton. */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
                         int defaults) {
        ButtonKt.ElevatedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** HorizontalDivider. */
    public static void g(Modifier modifier, float thickness, Object color, Composer composer, int changed, int defaults) {
        a1_2Calls.INSTANCE.divider(modifier, thickness, color, composer, defaults);
    }

    /** IconButton. */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
                         int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    /** OutlinedButton. */
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
                         int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** TooltipScope.RichTooltip. */
    public static void k(TooltipScope scope, Modifier modifier, Function2 title, Function2 action, long caretSize,
                         Shape shape, Object colors, float tonalElevation, float shadowElevation, Function2 text,
                         Composer composer, int changed, int defaults) {
        a1_2Calls.INSTANCE.richTooltip(scope, modifier, title, action, text, composer, defaults);
    }

    /** TextButton. */
    public static void m(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
                         int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** HorizontalDivider with the default modifier and thickness. */
    public static void n(Modifier modifier, float thickness, Object color, Composer composer, int changed) {
        a1_2Calls.INSTANCE.divider(modifier, thickness, color, composer, 0);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static CardColors o(Object containerColor, Composer composer) {
        return a1_2Calls.INSTANCE.cardColors(containerColor, composer);
    }

    /** CardDefaults.cardElevation(defaultElevation), resolved by the card that receives it. */
    public static Object p(int defaults, float defaultElevation) {
        return new CardElevationArg(defaultElevation);
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme s(Composer composer) {
        return a1_2Calls.INSTANCE.colorScheme(composer);
    }

    /** MaterialTheme.typography. */
    public static Typography x(Composer composer) {
        return a1_2Calls.INSTANCE.typography(composer);
    }
}
