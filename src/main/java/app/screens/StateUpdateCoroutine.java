/*
 * A coroutine body that calls refresh once on the captured SearchResultsViewModel and then
 * completes with Unit.INSTANCE. invoke makes a fresh copy through create for each run, so one
 * instance can be started more than once without sharing progress between runs.
 */
package app.screens;

import Z9.i_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lecture2.SearchResultsViewModel;

public final class StateUpdateCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final SearchResultsViewModel $store;

    public StateUpdateCoroutine(SearchResultsViewModel searchResultsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$store = searchResultsViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StateUpdateCoroutine(this.$store, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        // Runs with the incoming result before refresh is called; the body has no suspending step
        // after it.
        androidx.datastore.preferences.protobuf.i0.O(obj);
        this.$store.refresh();
        return Unit.INSTANCE;
    }
}
