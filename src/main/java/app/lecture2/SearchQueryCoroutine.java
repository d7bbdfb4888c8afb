/*
 * Runs for a String value on a HomeViewModel. It always invalidates the pager and hands a new
 * SearchClearCoroutine, whose body calls refreshData, to G_2.D with the view model's U_2.j value.
 * The string is dropped by create and never reaches the body.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import androidx.lifecycle.U_2;
import kotlin.jvm.functions.Function2;
import qa.G_2;

public final class SearchQueryCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public SearchQueryCoroutine(HomeViewModel homeViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchQueryCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null string passes this cast; any other non-String type throws ClassCastException.
        SearchQueryCoroutine coroutine = (SearchQueryCoroutine) create((String) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // invalidate runs before the follow-up is handed over, and there is no check on the query.
        this.viewModel.getPager().invalidate();
        G_2.D(U_2.j(this.viewModel), null, null, new SearchClearCoroutine(this.viewModel, null), 3);
        return w_2.a;
    }
}
