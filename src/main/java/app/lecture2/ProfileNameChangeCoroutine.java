/*
 * Reacts to a Boolean value for a HomeViewModel. The body ignores that value and acts only when
 * oa.i_2.h0 returns false for the current get_title value. It then invalidates the pager and hands
 * a new ProfileClearCoroutine, which calls refreshData, to G_2.D with the view model's U_2.j
 * value.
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

public final class ProfileNameChangeCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public ProfileNameChangeCoroutine(HomeViewModel homeViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileNameChangeCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null value throws NullPointerException on unboxing and a non-Boolean throws
        // ClassCastException; the boolean is boxed again for create, which ignores it.
        ProfileNameChangeCoroutine coroutine = (ProfileNameChangeCoroutine) create(((Boolean) value).booleanValue(), (Continuation) completion);
        Object unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        // When h0 returns true for the title, the pager is left alone and no follow-up starts.
        if (!oa.i_2.h0((CharSequence) this.viewModel.get_title().getValue())) {
            // invalidate runs before the follow-up is handed over.
            this.viewModel.getPager().invalidate();
            G_2.D(U_2.j(this.viewModel), null, null,
                    new ProfileClearCoroutine(this.viewModel, null), 3);
        }
        return w_2.a;
    }
}
