package app.screens;

import app.download.LazyListHolder;
import core.Unit;
import functions.Function0;

/**
 * Both branches do the same reset, so any variant value gives the same result.
 */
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
                // With the dragged item null, DragGestureHandler computes no bounds, no swap and
                // no auto-scroll.
                lazyListHolder.itemCountState.setValue(null);
                lazyListHolder.maxOffsetState.setValue(null);
                lazyListHolder.offsetState.setFloatValue(0.0f);
                return Unit.INSTANCE;
            default:
                LazyListHolder lazyListHolder2 = this.selectionState;
                lazyListHolder2.itemCountState.setValue(null);
                lazyListHolder2.maxOffsetState.setValue(null);
                lazyListHolder2.offsetState.setFloatValue(0.0f);
                return Unit.INSTANCE;
        }
    }
}
