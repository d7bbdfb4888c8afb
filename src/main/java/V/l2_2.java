/*
 * Lets Java draw a Material 3 RadioButton by a single static call.
 */
package V;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * RadioButton in its compiled form, specialised by R8: modifier, enabled, colors and
 * interactionSource take their defaults.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class l2_2 {
    private l2_2() {}

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
                         RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer,
                         int changed) {
        // The caller's changed mask passes through, but the defaults mask is a fixed constant
        // rather than a parameter, so every call of a uses the same default choices.
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed,
                60);
    }
}
