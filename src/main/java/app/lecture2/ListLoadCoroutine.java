/*
 * Runs for a b_2 value on a LectureViewModel. It always invalidates the refresher and then hands a
 * new ListRefreshCoroutine, whose body calls refreshData, to G_2.D with the view model's U_2.j
 * value. invoke casts and drops the value, builds a fresh instance through create, runs it at once
 * and returns w_2.a.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import a9.b_2;
import androidx.datastore.preferences.protobuf.i0;
import androidx.lifecycle.U_2;
import kotlin.jvm.functions.Function2;
import qa.G_2;

public final class ListLoadCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final LectureViewModel viewModel;

    public ListLoadCoroutine(LectureViewModel myFavouritesViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a b_2 fails with ClassCastException before anything is
        // invalidated.
        ListLoadCoroutine coroutine = (ListLoadCoroutine) create((b_2) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // Invalidation comes before the follow-up is handed over, and there is no condition here.
        this.viewModel.getRefresher().invalidate();
        G_2.D(U_2.j(this.viewModel), null, null,
                new ListRefreshCoroutine(this.viewModel, null), 3);
        return w_2.a;
    }
}
