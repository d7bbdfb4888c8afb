/*
 * Gives Java callers one static entry, a, to the Material 3 FilterChip, passing every argument
 * through without change. The trailing composer, the two changed masks and the defaults mask are
 * Compose's calling arguments and must come from the caller's own composition.
 */
package V;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** FilterChip in its compiled form. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Z_2 {
    private Z_2() {}

    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                         Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
                         SelectableChipElevation elevation, BorderStroke border,
                         MutableInteractionSource interactionSource, Composer composer, int changed, int changed1,
                         int defaults) {
        // Argument order matches ChipKt.FilterChip exactly. Reordering here would swap like-typed
        // slots, such as leadingIcon and trailingIcon or changed and changed1, without any compile
        // error.
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
                elevation, border, interactionSource, composer, changed, changed1, defaults);
    }
}
