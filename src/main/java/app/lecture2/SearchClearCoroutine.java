/*
 * Coroutine body that calls HomeViewModel.refreshData when run; SearchQueryCoroutine hands new
 * instances of it to G_2.D. invoke casts the first argument to CoroutineScope and drops it, builds
 * a fresh instance through create and runs it at once, returning w_2.a.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchClearCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public SearchClearCoroutine(HomeViewModel homeViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchClearCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        SearchClearCoroutine coroutine = (SearchClearCoroutine) create((CoroutineScope) value, (Continuation) completion);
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
