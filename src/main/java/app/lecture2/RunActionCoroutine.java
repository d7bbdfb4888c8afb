/*
 * Wraps a ShowToastAction as a two-argument coroutine body that calls the action once when run; it
 * has the same body as ActionCoroutine. invoke builds a fresh instance through create and runs its
 * invokeSuspend at once, so the receiver never runs. The scope argument is cast and dropped, and
 * invoke always returns w_2.a.
 */
package app.lecture2;

import app.dialog.ShowToastAction;
import T9.w_2;
import kotlin.coroutines.Continuation;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunActionCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Arity 2 matches Function2: the scope value plus the continuation.
     */
    public RunActionCoroutine(ShowToastAction showToastAction, Continuation completion) {
        super(2, completion);
        this.action = showToastAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast always holds, because the constructor accepts only a ShowToastAction.
        return new RunActionCoroutine((ShowToastAction) this.action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RunActionCoroutine coroutine = (RunActionCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = Y9.a_2.COROUTINE_SUSPENDED;
        // The result passes through i0.O before the action is called.
        i0.O(result);
        this.action.invoke();
        return w_2.a;
    }
}
