package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;
import qa.E_2;

/**
 * Each launch calls viewModel.refreshData() once and finishes without suspending.
 */
public final class ListRefreshCoroutine extends i_2 implements e_2 {
    public final LectureViewModel viewModel;

    public ListRefreshCoroutine(LectureViewModel myFavouritesViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ListRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be an E_2 or the cast throws. create ignores it and copies only the view
        // model.
        ListRefreshCoroutine coroutine = (ListRefreshCoroutine) create((E_2) value, (d_2) completion);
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
