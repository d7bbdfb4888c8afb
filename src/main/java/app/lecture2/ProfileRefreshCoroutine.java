/*
 * Runs for a b_2 value on a HomeViewModel. It always invalidates the pager and hands a new
 * ProfileClearCoroutine, which calls refreshData, to G_2.D with the view model's U_2.j value.
 * invoke casts and drops the value, builds a fresh instance through create, runs it at once and
 * returns w_2.a.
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

public final class ProfileRefreshCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public ProfileRefreshCoroutine(HomeViewModel homeViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a b_2 throws ClassCastException before the pager is
        // touched.
        ProfileRefreshCoroutine coroutine = (ProfileRefreshCoroutine) create((b_2) value, (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // Unlike ProfileNameChangeCoroutine, there is no title check here.
        this.viewModel.getPager().invalidate();
        G_2.D(U_2.j(this.viewModel), null, null,
                new ProfileClearCoroutine(this.viewModel, null), 3);
        return w_2.a;
    }
}
