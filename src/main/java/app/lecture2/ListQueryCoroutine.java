/*
 * Runs for a String value on a LectureViewModel. It always invalidates the refresher and hands a
 * new ListClearCoroutine, whose body calls refreshData, to G_2.D with the view model's U_2.j
 * value. The string itself never reaches the body: create ignores it and the new instance runs at
 * once.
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

public final class ListQueryCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final LectureViewModel viewModel;

    public ListQueryCoroutine(LectureViewModel myFavouritesViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListQueryCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null string passes this cast; any other non-String type throws ClassCastException.
        ListQueryCoroutine coroutine = (ListQueryCoroutine) create((String) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // Unlike ListFilterCoroutine, there is no check of the search query before invalidating.
        this.viewModel.getRefresher().invalidate();
        G_2.D(U_2.j(this.viewModel), null, null, new ListClearCoroutine(this.viewModel, null), 3);
        return w_2.a;
    }
}
