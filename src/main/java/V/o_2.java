/*
 * Forwards a Java call to the Material 3 DropdownMenuItem with all arguments and both masks, so
 * the library resolves every default from the caller's mask.
 */
package V;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** DropdownMenuItem in its compiled form (composer, changed and default flags passed through). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 {
    private o_2() {}

    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
                         Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // text is a required composable slot and goes first in the library's order. leadingIcon
        // and trailingIcon share a type, so swapping them would still compile and silently swap
        // the icons.
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
                contentPadding, interactionSource, composer, changed, defaults);
    }
}
