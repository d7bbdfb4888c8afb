/*
 * Reacts to a Boolean value by calling the static BaseLectureViewModel.updateStreaks with the
 * stored view model, whatever the boolean is. invoke unboxes the value, creates a fresh instance
 * through create and runs it at once, always returning w_2.a.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function2;

public final class SearchFlagCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final BaseLectureViewModel viewModel;

    public SearchFlagCoroutine(BaseLectureViewModel urlPrefViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = urlPrefViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchFlagCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null value throws NullPointerException on unboxing and a non-Boolean throws
        // ClassCastException; the re-boxed flag is ignored by create.
        SearchFlagCoroutine coroutine = (SearchFlagCoroutine) create(((Boolean) value).booleanValue(), (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // No condition guards this call; both true and false trigger it.
        BaseLectureViewModel.updateStreaks(this.viewModel);
        return w_2.a;
    }
}
