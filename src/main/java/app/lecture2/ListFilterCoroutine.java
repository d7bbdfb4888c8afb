package app.lecture2;

import T9.w_2;
import X9.d_2;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import androidx.lifecycle.U_2;
import ga.e_2;
import qa.G_2;

public final class ListFilterCoroutine extends i_2 implements e_2 {
    public final LectureViewModel viewModel;

    public ListFilterCoroutine(LectureViewModel myFavouritesViewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ListFilterCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null or non-Boolean value throws here. The unboxed flag is never read afterwards.
        ListFilterCoroutine coroutine = (ListFilterCoroutine) create(((Boolean) value).booleanValue(), (d_2) completion);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // Only when oa.i_2.h0 returns false for searchQueryState's value do refresher.a() and a
        // new ListDismissCoroutine run; otherwise nothing happens. searchQueryState must hold a
        // CharSequence.
        if (!oa.i_2.h0((CharSequence) this.viewModel.searchQueryState.getValue())) {
            this.viewModel.refresher.a();
            G_2.D(U_2.j(this.viewModel),
                    null, null, new ListDismissCoroutine(this.viewModel, null), 3);
        }
        return w_2.a;
    }
}
