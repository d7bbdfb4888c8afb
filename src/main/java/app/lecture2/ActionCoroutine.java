package app.lecture2;

import app.dialog.ShowToastAction;
import T9.w_2;
import X9.d_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;
import qa.E_2;

public final class ActionCoroutine extends i_2 implements e_2 {
    public final ga.a_2 action;

    public ActionCoroutine(ShowToastAction showToastAction, d_2 completion) {
        super(2, completion);
        this.action = showToastAction;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        // The field is typed ga.a_2, but create casts it back, so it must stay a ShowToastAction.
        return new ActionCoroutine((ShowToastAction) this.action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ActionCoroutine coroutine = (ActionCoroutine) create((E_2) value, (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Y9.a_2 coroutineIntrinsic = Y9.a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // The action runs once per launch. Its result is dropped and Unit is returned.
        this.action.invoke();
        return w_2.a;
    }
}
