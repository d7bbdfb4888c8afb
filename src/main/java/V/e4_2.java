/*
 * Java entry points for a tooltip. b remembers a TooltipState in the caller's composition, and a
 * draws the TooltipBox that takes that state to show and hide the tooltip.
 */
package V;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** TooltipBox and rememberTooltipState in their compiled forms. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class e4_2 {
    private e4_2() {}

    /** TooltipBox, specialised by R8: modifier, focusable and enableUserInput take their defaults. */
    public static void a(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state,
                         Modifier modifier, boolean focusable, boolean enableUserInput, Function2 content,
                         Composer composer, int changed) {
        // A null modifier becomes Modifier.Companion, the empty modifier, before the call. The
        // defaults mask is a fixed constant, while the caller's changed mask passes through.
        TooltipKt.TooltipBox(positionProvider, tooltip, state, modifier == null ? Modifier.Companion : modifier,
                focusable, enableUserInput, content, composer, changed, 56);
    }

    /** rememberTooltipState(initialIsVisible, isPersistent = true). */
    public static TooltipState b(int changed, Composer composer, boolean initialIsVisible) {
        // Arguments arrive as (changed, composer, initialIsVisible) but go to the library in its
        // own order. isPersistent true keeps the tooltip up until it is dismissed rather than
        // timing out, and null is passed for the mutator mutex.
        return TooltipKt.rememberTooltipState(initialIsVisible, true, null, composer, changed, 4);
    }
}
