package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import ga.e_2;

public final class SearchFlagCoroutine extends i_2 implements e_2 {
    public final BaseLectureViewModel viewModel;

    public SearchFlagCoroutine(BaseLectureViewModel urlPrefViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = urlPrefViewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new SearchFlagCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null or non-Boolean value throws during the cast or the unboxing. The flag is then
        // ignored.
        SearchFlagCoroutine coroutine = (SearchFlagCoroutine) create(((Boolean) value).booleanValue(), (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // updateStreaks runs on every emission, whichever way the flag went.
        BaseLectureViewModel.updateStreaks(this.viewModel);
        return w_2.a;
    }
}
