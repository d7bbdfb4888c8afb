/*
 * Forwards a Checkbox call to CheckboxKt with every argument, the composer and both masks
 * unchanged.
 */
package V;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Checkbox in its compiled form. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Q_2 {
    // Private constructor: the class holds only a static method.
    private Q_2() {}

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                         CheckboxColors colors, MutableInteractionSource interactionSource, Composer composer,
                         int changed, int defaults) {
        // changed and defaults pass straight through, so the caller's default mask decides which
        // arguments are replaced by library defaults.
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed,
                defaults);
    }
}
