package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import a9.b_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;

/**
 * Each launch calls lecturesPager.a() on the view model and finishes at once with Unit.
 */
public final class DownloadRefreshCoroutine extends i_2 implements e_2 {
    public final HomeViewModel3 viewModel;

    public DownloadRefreshCoroutine(HomeViewModel3 downloadsViewModel2, d_2 completion) {
        super(2, completion);
        this.viewModel = downloadsViewModel2;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new DownloadRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a b_2 or the cast throws. create discards it, keeping only the view
        // model.
        DownloadRefreshCoroutine coroutine = (DownloadRefreshCoroutine) create((b_2) value, (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        this.viewModel.lecturesPager.a();
        return w_2.a;
    }
}
