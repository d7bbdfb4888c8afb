/*
 * Reacts to a Boolean value for a LectureViewModel. The body ignores that value and acts only when
 * oa.i_2.h0 returns false for the current search query. It then invalidates the refresher and
 * hands a new ListDismissCoroutine, whose body calls refreshData, to G_2.D with the view model's
 * U_2.j value.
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

public final class ListFilterCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final LectureViewModel viewModel;

    public ListFilterCoroutine(LectureViewModel myFavouritesViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = myFavouritesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListFilterCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxing means a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException; the boolean is boxed again for create, which ignores it.
        ListFilterCoroutine coroutine = (ListFilterCoroutine) create(((Boolean) value).booleanValue(), (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // When h0 returns true for the query, nothing is invalidated and no follow-up is started.
        if (!oa.i_2.h0((CharSequence) this.viewModel.getSearchQueryState().getValue())) {
            this.viewModel.getRefresher().invalidate();
            // invalidate runs first, then the follow-up starts; the follow-up's own continuation
            // is null.
            G_2.D(U_2.j(this.viewModel),
                    null, null, new ListDismissCoroutine(this.viewModel, null), 3);
        }
        return w_2.a;
    }
}
