/*
 * Draws one tab per RefreshAction in array order. Each tab is labelled with its string resource
 * and marked selected when the pager's current page equals the tab's position. A tab's click
 * action is a PagerScrollAction built from the scope, the pager state and that position, with
 * variant 0. Its content is a remembered CounterLabel that shows the tab's counter suffix from the
 * shared counts and index states.
 */
package app.screens;

import app.lecture2.HomeViewModel3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import material.ContentColorLocal;
import material.Tabs;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ItemListContent implements Function2 {
    public final RefreshAction[] items;
    public final PagerState listState;
    public final CoroutineScope scope;
    public final HomeViewModel3 model;
    public final boolean showIndex;
    public final State countsState;
    public final State indexState;

    public ItemListContent(RefreshAction[] refreshActions, PagerState defaultPagerModel, CoroutineScope scopeHolder, HomeViewModel3 homeViewModel3, boolean z, MutableState state, MutableState state2) {
        this.items = refreshActions;
        this.listState = defaultPagerModel;
        this.scope = scopeHolder;
        this.model = homeViewModel3;
        this.showIndex = z;
        this.countsState = state;
        this.indexState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RefreshAction[] refreshActions = this.items;
            int length = refreshActions.length;
            int i = 0;
            int tabIndex = 0;
            // i walks the array and tabIndex counts the tabs. Both start at 0 and advance
            // together, so tabIndex always equals i inside the loop. For example, the third action
            // is tab 2 and is selected when the current page is 2.
            while (i < length) {
                RefreshAction refreshAction = refreshActions[i];
                int nextIndex = tabIndex + 1;
                String label = com.bumptech.glide.d_2.P(refreshAction.getLabelRes(), composer);
                PagerState pagerModel = this.listState;
                boolean z = pagerModel.getCurrentPage() == tabIndex;
                CoroutineScope scopeHolder = this.scope;
                PagerState defaultPagerModel = pagerModel;
                PagerScrollAction pagerScrollAction = new PagerScrollAction(scopeHolder, defaultPagerModel, tabIndex, 0);
                // The State fields are cast back to MutableState because CounterLabel's
                // constructor takes MutableState. The cast holds because this class's own
                // constructor only ever receives MutableState values.
                MutableState state = (MutableState) this.countsState;
                MutableState state2 = (MutableState) this.indexState;
                // The tab's content colour is the accent from ContentColorLocal, and 24576 and 364
                // are the packed flags for this call.
                Tabs.tab(z, pagerScrollAction, null, false, ComposableLambdaKt.rememberComposableLambda(-1333318942, true, new CounterLabel(tabIndex, label, this.model, this.showIndex, state, state2), composer, 54), null, 0L, ContentColorLocal.accent(composer), null, composer, 24576, 364);
                i++;
                tabIndex = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
