/*
 * Coroutine body that calls invalidate on the pager from HomeViewModel3.getLecturesPager when run.
 * invoke casts its first argument to b_2 and drops it, makes a fresh instance through create with
 * the same view model, runs it at once and always returns w_2.a. Each created instance shares the
 * one view model and holds no other state.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import a9.b_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function2;

public final class DownloadRefreshCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel3 viewModel;

    public DownloadRefreshCoroutine(HomeViewModel3 downloadsViewModel2, Continuation completion) {
        super(2, completion);
        this.viewModel = downloadsViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a b_2 fails here with ClassCastException, before anything
        // is invalidated.
        DownloadRefreshCoroutine coroutine = (DownloadRefreshCoroutine) create((b_2) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        // The result passes through i0.O before the pager is touched.
        i0.O(result);
        this.viewModel.getLecturesPager().invalidate();
        return w_2.a;
    }
}
