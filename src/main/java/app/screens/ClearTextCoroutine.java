/*
 * A two-argument suspend lambda whose body writes an empty string into the text state it captured.
 * create copies that state into a fresh instance bound to a new continuation, and invoke builds
 * one that way and runs its body straight away.
 */
package app.screens;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textState;

    /**
     * Arity 2 is passed up because invoke takes two arguments: the coroutine scope and the
     * continuation.
     */
    public ClearTextCoroutine(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.textState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearTextCoroutine(this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearTextCoroutine clearTextCoroutine = (ClearTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.i0.O(obj);
        // The captured state is shared with whoever built the lambda, so the cleared value is
        // visible to every reader of that state.
        this.textState.setValue("");
        return Unit.INSTANCE;
    }
}
