package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import a9.b_2;
import androidx.datastore.preferences.protobuf.i0;
import androidx.lifecycle.U_2;
import ga.e_2;
import qa.G_2;

/**
 * Each run calls refresher.a() before handing a fresh ListRefreshCoroutine to G_2.D, so
 * refreshData runs in that child, not here.
 */
public final class ListLoadCoroutine extends i_2 implements e_2 {
    public final LectureViewModel viewModel;

    public ListLoadCoroutine(LectureViewModel myFavouritesViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ListLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-b_2 value makes the cast throw. The value is otherwise unused and Unit is
        // returned.
        ListLoadCoroutine coroutine = (ListLoadCoroutine) create((b_2) value, (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        this.viewModel.refresher.a();
        G_2.D(U_2.j(this.viewModel), null, null,
                new ListRefreshCoroutine(this.viewModel, null), 3);
        return w_2.a;
    }
}
