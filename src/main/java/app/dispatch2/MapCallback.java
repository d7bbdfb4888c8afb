/*
 * Adapts a HandwritingDelegate to a one-argument function: invoke casts its argument to HashMap
 * and passes it to applyValues when mode is 0, or to storeValues for any other mode, then returns
 * Unit.
 */
package app.dispatch2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class MapCallback implements Function1 {

    public final int mode;

    public final HandwritingDelegate owner;

    public MapCallback(HandwritingDelegate owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                owner.applyValues((HashMap) obj);
                return Unit.INSTANCE;
            default:
                owner.storeValues((HashMap) obj);
                return Unit.INSTANCE;
        }
    }
}
