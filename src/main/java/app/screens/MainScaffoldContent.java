/*
 * Renders one icon button for a top app bar, chosen by index. Each case remembers a
 * ForwardClickAction around the navigation action and rebuilds it only when that action changes.
 * Each case also gives the button a TopAppBarContent icon built from the same view model and
 * tooltip state. Cases 0, 1, 2 and the default use click codes 16 to 19 and TopAppBarContent
 * indices 1, 3, 5 and 7, so every button shows TopAppBarContent's filter icon variant.
 */
package app.screens;

import app.about.ForwardClickAction;
import app.compose.runtime.ComposableBlocks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.material.Buttons;
import androidx.compose.material3.TooltipState;
import app.lecture.ui.NavigationAction2;
import app.results.VoidResult;
import androidx.compose.runtime.Composer;
import app.runtime.Sentinels;
import app.lecture2.BaseLectureViewModel;

public final class MainScaffoldContent implements Function2 {
    public final int index;
    /**
     * The field is stored as Function0 but always holds a NavigationAction2, since the constructor
     * takes only that type; the cast that builds the click handler relies on this.
     */
    public final Function0 navigationAction;
    public final BaseLectureViewModel viewModel;
    public final TooltipState visibleState;

    public MainScaffoldContent(NavigationAction2 navigationAction2, BaseLectureViewModel baseLectureViewModel, TooltipState visibilityState, int i) {
        this.index = i;
        this.navigationAction = navigationAction2;
        this.viewModel = baseLectureViewModel;
        this.visibleState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0, 1 and 2 have their own cases; any other index, such as 3 or 10, takes the
        // default with code 19 and TopAppBarContent index 7.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // The keyed group around the remember steps gives the cached click handler a
                    // stable slot, so it survives recomposition.
                    composer.startGroup(1622510453);
                    Function0 action = this.navigationAction;
                    // changed compares the action with the one recorded on the previous
                    // composition and records the new one.
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click handler only when the action changed or nothing is remembered yet.
                    if (changed || remembered == Sentinels.EMPTY) {
                        remembered = new ForwardClickAction((NavigationAction2) action, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The remember group is closed before iconButton is called, keeping the
                    // button's composition outside it.
                    composer.endGroup(false);
                    // rememberBlock keeps the icon content under its own key; the icon shares the
                    // view model and tooltip state, and its index decides what it draws.
                    Buttons.iconButton(onClick, null, false, null, null, ComposableBlocks.rememberBlock(546913772, new TopAppBarContent(this.viewModel, this.visibleState, 1), composer), composer, 196608, 30);
                }
                // invoke returns VoidResult.INSTANCE whether the button was drawn or skipped.
                return VoidResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    composer2.startGroup(1622843125);
                    Function0 action2 = this.navigationAction;
                    boolean changed2 = composer2.changed(action2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Sentinels.EMPTY) {
                        // Same steps as case 0, with click code 17 and icon index 3.
                        remembered2 = new ForwardClickAction((NavigationAction2) action2, 17);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endGroup(false);
                    Buttons.iconButton(onClick2, null, false, null, null, ComposableBlocks.rememberBlock(1507156867, new TopAppBarContent(this.viewModel, this.visibleState, 3), composer2), composer2, 196608, 30);
                }
                return VoidResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer3.isSkipping()) {
                    composer3.skipGroup();
                } else {
                    composer3.startGroup(1623144565);
                    Function0 action3 = this.navigationAction;
                    boolean changed3 = composer3.changed(action3);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == Sentinels.EMPTY) {
                        // Click code 18 and icon index 5.
                        remembered3 = new ForwardClickAction((NavigationAction2) action3, 18);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer3.endGroup(false);
                    Buttons.iconButton(onClick3, null, false, null, null, ComposableBlocks.rememberBlock(-15107045, new TopAppBarContent(this.viewModel, this.visibleState, 5), composer3), composer3, 196608, 30);
                }
                return VoidResult.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer4.isSkipping()) {
                    composer4.skipGroup();
                } else {
                    composer4.startGroup(1623432693);
                    Function0 action4 = this.navigationAction;
                    boolean changed4 = composer4.changed(action4);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == Sentinels.EMPTY) {
                        // Click code 19 and icon index 7, which TopAppBarContent handles in its
                        // default case.
                        remembered4 = new ForwardClickAction((NavigationAction2) action4, 19);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Function0 onClick4 = (Function0) remembered4;
                    composer4.endGroup(false);
                    Buttons.iconButton(onClick4, null, false, null, null, ComposableBlocks.rememberBlock(2046124402, new TopAppBarContent(this.viewModel, this.visibleState, 7), composer4), composer4, 196608, 30);
                }
                return VoidResult.INSTANCE;
        }
    }
}
