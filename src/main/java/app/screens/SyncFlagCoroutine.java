/*
 * A suspend lambda that checks once whether the lazy list is scrolling. While a scroll is in
 * progress and enabledState is false, it sets targetState to true; once scrolling has stopped, it
 * sets enabledState to false. create rebuilds it with the same list state and both flags, and
 * invoke builds one that way and runs the body at once.
 */
package app.screens;

import Z9.i_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncFlagCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final LazyListState sessionSource;
    public final MutableState enabledState;
    public final MutableState targetState;

    /**
     * Arity 2 matches invoke's two arguments: the coroutine scope and the continuation.
     */
    public SyncFlagCoroutine(LazyListState authViewModel, MutableState state, MutableState state2, Continuation continuation) {
        super(2, continuation);
        this.sessionSource = authViewModel;
        this.enabledState = state;
        this.targetState = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.enabledState;
        MutableState state2 = this.targetState;
        return new SyncFlagCoroutine(this.sessionSource, state, state2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncFlagCoroutine syncFlagCoroutine = (SyncFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.i0.O(obj);
        boolean inProgress = this.sessionSource.isScrollInProgress();
        MutableState state = this.enabledState;
        // There are three cases. Scrolling with enabled false sets target to true. Scrolling with
        // enabled true changes nothing. Not scrolling clears enabled and leaves target untouched.
        if (inProgress) {
            if (!((Boolean) state.getValue()).booleanValue()) {
                Boolean trueValue = Boolean.TRUE;
                this.targetState.setValue(trueValue);
            }
        } else {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
