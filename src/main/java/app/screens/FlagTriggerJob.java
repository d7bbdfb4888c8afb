/*
 * A suspend lambda that holds a scope, an enabled flag, a player view model, a list holder and an
 * index state. Its body does nothing unless the flag is true; then it launches a
 * ScrollToSelectedItem coroutine in the captured scope on the main-dispatcher holder's dispatcher,
 * passing on the same view model, holder, index state and flag. create rebuilds the lambda with
 * the same captured values for a new continuation, and invoke builds one that way and runs its
 * body at once.
 */
package app.screens;

import app.download.LazyListHolder;
import app.lecture2.PlayerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import Y9.a_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import scopes.MainDispatcherHolder;
import Z9.i_2;

public final class FlagTriggerJob extends i_2 implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final PlayerViewModel playerViewModel;
    public final LazyListHolder listHolder;
    public final MutableIntState indexState;

    /**
     * Arity 2 matches invoke's two arguments: the coroutine scope and the continuation.
     */
    public FlagTriggerJob(CoroutineScope scopeHolder, MutableState state, PlayerViewModel playerViewModel, LazyListHolder lazyListHolder, MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.scope = scopeHolder;
        this.enabledState = state;
        this.playerViewModel = playerViewModel;
        this.listHolder = lazyListHolder;
        this.indexState = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerViewModel playerViewModel = this.playerViewModel;
        return new FlagTriggerJob(this.scope, this.enabledState, playerViewModel, this.listHolder, this.indexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagTriggerJob flagTriggerJob = (FlagTriggerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagTriggerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.i0.O(obj);
        // The flag is read before anything is launched, so when it is false no coroutine starts
        // and the list is not touched.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            CoroutineDispatcher defaultScheduler = DispatcherHolder.scheduler;
            CoroutineDispatcher uiDispatcher = MainDispatcherHolder.dispatcher;
            ScrollToSelectedItem scrollToSelectedItem = new ScrollToSelectedItem(this.playerViewModel, this.listHolder, this.indexState, this.enabledState, null);
            // The captured scope is the one passed in by the caller, not the scope this lambda
            // runs in, so the launched coroutine's lifetime follows that scope.
            CoroutineLauncher.launch(this.scope, uiDispatcher, null, scrollToSelectedItem, 2);
        }
        return Unit.INSTANCE;
    }
}
