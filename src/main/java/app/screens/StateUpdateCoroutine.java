package app.screens;

import suspending.SuspendLambda;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.CoroutineScope;
import core.Unit;
import functions.Function2;
import app.lecture2.SearchResultsViewModel;

/**
 * Coroutine body that calls refresh on the given view model once. It has no suspension point, so
 * it finishes on its first run and returns Unit.
 */
public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    public final SearchResultsViewModel $store;

    public StateUpdateCoroutine(SearchResultsViewModel searchResultsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$store = searchResultsViewModel;
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StateUpdateCoroutine(this.$store, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once with Unit as the resume value.
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.i0.O(obj);
        this.$store.refresh();
        return Unit.INSTANCE;
    }
}
