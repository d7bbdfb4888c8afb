/*
 * Wraps a ShowToastAction as a two-argument coroutine body that calls the action once when it
 * runs. invoke builds a fresh instance through create and runs that instance's invokeSuspend at
 * once, so the object invoke is called on never runs its own body. The scope argument is only cast
 * and then dropped, and invoke returns w_2.a whatever invokeSuspend gives back.
 */
package app.lecture2;

import app.dialog.ShowToastAction;
import T9.w_2;
import kotlin.coroutines.Continuation;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Arity 2 matches the Function2 shape: the scope value plus the continuation.
     */
    public ActionCoroutine(ShowToastAction showToastAction, Continuation completion) {
        super(2, completion);
        this.action = showToastAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast always holds, because the constructor only accepts a ShowToastAction.
        return new ActionCoroutine((ShowToastAction) this.action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ActionCoroutine coroutine = (ActionCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = Y9.a_2.COROUTINE_SUSPENDED;
        // The incoming result is handed to i0.O before the action runs.
        i0.O(result);
        this.action.invoke();
        return w_2.a;
    }
}
