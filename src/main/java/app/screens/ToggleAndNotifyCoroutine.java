/*
 * A suspend lambda that sets the captured flag state to true and then calls reload on the captured
 * view model. create rebuilds it with the same view model and flag for a new continuation, and
 * invoke builds one that way and runs the body at once.
 */
package app.screens;

import app.lecture2.BaseLectureViewModel;
import app.lecture2.LectureViewModel;
import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.MutableState;
import suspend.SuspendLambda;

public final class ToggleAndNotifyCoroutine extends SuspendLambda implements Function2 {
    public final BaseLectureViewModel repository;
    public final MutableState flagState;

    /**
     * Arity 2 matches invoke's two arguments: the coroutine scope and the continuation.
     */
    public ToggleAndNotifyCoroutine(LectureViewModel lectureViewModel, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.repository = lectureViewModel;
        this.flagState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.flagState;
        // The field is typed as BaseLectureViewModel but is only ever set from the constructor's
        // LectureViewModel argument, so this downcast holds.
        return new ToggleAndNotifyCoroutine((LectureViewModel) this.repository, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleAndNotifyCoroutine toggleAndNotifyCoroutine = (ToggleAndNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleAndNotifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.i0.O(obj);
        Boolean trueValue = Boolean.TRUE;
        // The flag is set before reload is called, so anything reading it during reload already
        // sees true.
        this.flagState.setValue(trueValue);
        repository.reload();
        return Unit.INSTANCE;
    }
}
