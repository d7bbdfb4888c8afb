/*
 * Renders one text button whose click action and label depend on the index given at construction.
 * The composer and the change flags arrive as invoke's two arguments. Unless the group may be
 * skipped, each case builds a TooltipDismissAction from the two tooltip states, the coroutine
 * scope and a number from 0 to 5. It then passes that action with a content block to
 * Buttons.textButton.
 */
package app.screens;

import kotlin.jvm.functions.Function2;
import app.material.Buttons;
import androidx.compose.material3.TooltipState;
import app.results.VoidResult;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class DialogContent implements Function2 {
    /**
     * Chooses the case in invoke; 0 to 4 each have their own case, and any other value takes the
     * default.
     */
    public final int index;
    public final TooltipState visibleState;
    public final CoroutineScope sheetScope;
    public final TooltipState pairedState;

    /**
     * Parameter order differs from field order: the int index comes last.
     */
    public DialogContent(TooltipState visibilityState, CoroutineScope scopeHolder, TooltipState pairedVisibilityState, int i) {
        this.index = i;
        this.visibleState = visibilityState;
        this.sheetScope = scopeHolder;
        this.pairedState = pairedVisibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The masked flags together with the composer's skipping state decide whether the
                // button is drawn or the whole group is skipped.
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.isSkipping()) {
                    // Indices 0 and 1 label the button with FetchTimeRecord.first and .second; the
                    // higher indices use ButtonKeys blocks instead.
                    Buttons.textButton(new TooltipDismissAction(this.visibleState, (CoroutineScope) this.sheetScope, this.pairedState, 0), null, false, null, null, null, null, null, null, FetchTimeRecord.first, composer, 805306368, 510);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer2.isSkipping()) {
                    // For cases 0 to 4 the number passed to TooltipDismissAction equals the index.
                    Buttons.textButton(new TooltipDismissAction(this.visibleState, (CoroutineScope) this.sheetScope, this.pairedState, 1), null, false, null, null, null, null, null, null, FetchTimeRecord.second, composer2, 805306368, 510);
                } else {
                    composer2.skipGroup();
                }
                return VoidResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer3.isSkipping()) {
                    Buttons.textButton(new TooltipDismissAction(this.visibleState, (CoroutineScope) this.sheetScope, this.pairedState, 2), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey2, composer3, 805306368, 510);
                } else {
                    composer3.skipGroup();
                }
                return VoidResult.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer4.isSkipping()) {
                    Buttons.textButton(new TooltipDismissAction(this.visibleState, (CoroutineScope) this.sheetScope, this.pairedState, 3), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey8, composer4, 805306368, 510);
                } else {
                    composer4.skipGroup();
                }
                return VoidResult.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer5.isSkipping()) {
                    Buttons.textButton(new TooltipDismissAction(this.visibleState, (CoroutineScope) this.sheetScope, this.pairedState, 4), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey14, composer5, 805306368, 510);
                } else {
                    composer5.skipGroup();
                }
                return VoidResult.INSTANCE;
            // Any index outside 0 to 4, for example 9, lands here and builds the action with 5 and
            // buttonKey20 as content.
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer6.isSkipping()) {
                    Buttons.textButton(new TooltipDismissAction(this.visibleState, (CoroutineScope) this.sheetScope, this.pairedState, 5), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey20, composer6, 805306368, 510);
                } else {
                    composer6.skipGroup();
                }
                // Every branch returns VoidResult.INSTANCE, so callers get no value from invoke.
                return VoidResult.INSTANCE;
        }
    }
}
