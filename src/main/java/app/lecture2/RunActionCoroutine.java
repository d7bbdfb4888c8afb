package app.lecture2;

import app.dialog.ShowToastAction;
import T9.w_2;
import X9.d_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;
import qa.E_2;

/**
 * Invokes the held action once per launch and never suspends.
 */
public final class RunActionCoroutine extends i_2 implements e_2 {
    public final ga.a_2 action;

    public RunActionCoroutine(ShowToastAction showToastAction, d_2 completion) {
        super(2, completion);
        this.action = showToastAction;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        // create casts the field back to ShowToastAction, so any other ga.a_2 held here would make
        // this cast throw.
        return new RunActionCoroutine((ShowToastAction) this.action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RunActionCoroutine coroutine = (RunActionCoroutine) create((E_2) value, (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Y9.a_2 coroutineIntrinsic = Y9.a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        this.action.invoke();
        return w_2.a;
    }
}
