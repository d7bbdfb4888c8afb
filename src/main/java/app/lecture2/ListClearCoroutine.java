package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;
import qa.E_2;

/**
 * One refreshData() call per launch. The body has no suspension point, so it always yields Unit.
 */
public final class ListClearCoroutine extends i_2 implements e_2 {
    public final LectureViewModel viewModel;

    public ListClearCoroutine(LectureViewModel myFavouritesViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ListClearCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any non-E_2 value fails the cast. The value is then thrown away and only the view model
        // carries over.
        ListClearCoroutine coroutine = (ListClearCoroutine) create((E_2) value, (d_2) completion);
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
