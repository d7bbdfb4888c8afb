/*
 * Resets a list holder's drag state: the item state and index state become null and the offset
 * becomes 0. With the item state null, DragGestureHandler computes no bounds and no scroll
 * overflow on the next event. Both variants perform the same reset, so the variant value does not
 * change the result.
 */
package app.screens;

import app.download.LazyListHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int variant;
    public final LazyListHolder selectionState;

    public StateResetAction(LazyListHolder lazyListHolder, int i) {
        this.variant = i;
        this.selectionState = lazyListHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListHolder lazyListHolder = this.selectionState;
                lazyListHolder.getItemCountState().setValue(null);
                lazyListHolder.getMaxOffsetState().setValue(null);
                lazyListHolder.getOffsetState().setFloatValue(0.0f);
                return Unit.INSTANCE;
            default:
                LazyListHolder lazyListHolder2 = this.selectionState;
                lazyListHolder2.getItemCountState().setValue(null);
                lazyListHolder2.getMaxOffsetState().setValue(null);
                lazyListHolder2.getOffsetState().setFloatValue(0.0f);
                return Unit.INSTANCE;
        }
    }
}
