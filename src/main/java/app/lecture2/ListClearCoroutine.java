/*
 * Coroutine body that calls LectureViewModel.refreshData when run. It has the same body as
 * ListDismissCoroutine and ListRefreshCoroutine. invoke casts the first argument to CoroutineScope
 * and drops it, makes a fresh instance through create and runs it at once, always returning w_2.a.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListClearCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final LectureViewModel viewModel;

    public ListClearCoroutine(LectureViewModel myFavouritesViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListClearCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-scope first argument fails here with ClassCastException, before refreshData runs.
        ListClearCoroutine coroutine = (ListClearCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        // The result passes through i0.O before refreshData.
        i0.O(result);
        this.viewModel.refreshData();
        return w_2.a;
    }
}
