package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;
import qa.E_2;

/**
 * Calls viewModel.refreshData() once per launch. The body never suspends, so invokeSuspend always
 * returns Unit.
 */
public final class ProfileClearCoroutine extends i_2 implements e_2 {
    public final HomeViewModel viewModel;

    public ProfileClearCoroutine(HomeViewModel homeViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ProfileClearCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Only an E_2 passes the cast. The value itself is dropped, since create keeps nothing but
        // the view model.
        ProfileClearCoroutine coroutine = (ProfileClearCoroutine) create((E_2) value, (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        this.viewModel.refreshData();
        return w_2.a;
    }
}
