/*
 * A composable body that draws navigation content on the surface colour clipped to the default
 * shape, handing the view model, label and nav holder on to NavigationContent. The captured
 * coroutine scope and drawer state are wrapped in a PlayerActionLambda with variant 8, which is
 * passed to NavigationContent as its callback argument.
 */
package app.screens;

import app.lecture.ui.NavHolder;
import app.lecture2.FragmentViewModel;
import app.player.PlayerActionLambda;
import app.ui.UiHelpersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.ColorUtils;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentBlock implements Function2 {
    public final FragmentViewModel state;
    public final String label;
    public final NavHolder iconSpec;
    public final CoroutineScope scope;
    public final DrawerState onSelect;

    public ContentBlock(FragmentViewModel fragmentViewModel, String str, NavHolder navHolder, CoroutineScope scopeHolder, DrawerState panelState) {
        this.state = fragmentViewModel;
        this.label = str;
        this.iconSpec = navHolder;
        this.scope = scopeHolder;
        this.onSelect = panelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the Compose changed-flag check. When the bits under 0b1011 equal 2, no argument
        // changed, and if the composer may also skip, the earlier output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier defaultLoader = Modifier.Companion;
            long j = Color2.surface;
            composer.startReplaceGroup(488349619);
            composer.endReplaceGroup();
            // The background modifier is built from the plain companion modifier, the surface
            // colour and the default shape.
            Modifier modifierC = androidx.compose.foundation.a_2.c(defaultLoader, j, ColorUtils.defaultShape);
            DrawerState panelState = this.onSelect;
            CoroutineScope scopeHolder = this.scope;
            PlayerActionLambda playerActionLambda = new PlayerActionLambda(scopeHolder, panelState, 8);
            // 520 is the packed changed-flags value handed to NavigationContent for this call.
            UiHelpersKt.NavigationContent(this.state, this.label, this.iconSpec, modifierC, playerActionLambda, composer, 520);
        }
        return Unit.INSTANCE;
    }
}
