/*
 * Coroutine body that adds the lectures of a captured list to the view model's playlist in
 * iteration order. It calls addToPlaylist once for each element, duplicates included.
 */
package app.player;

import androidx.datastore.preferences.protobuf.i0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melredex.bvks.model.Lecture;

import java.util.Iterator;
import java.util.List;

public final class LecturesSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List lectures;
    public final PlayerViewModel owner;

    public LecturesSaveAction(List list, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.lectures = list;
        this.owner = playerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create drops its value argument and reuses the list and owner fixed at construction.
        return new LecturesSaveAction(this.lectures, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LecturesSaveAction lecturesSaveAction = (LecturesSaveAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously: nothing in the body suspends, so invoke finishes the work before
        // returning Unit.
        lecturesSaveAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i0.O(result);
        Iterator it = this.lectures.iterator();
        while (it.hasNext()) {
            // Each element is cast to Lecture here, so a wrong element type fails with
            // ClassCastException only when that element is reached.
            this.owner.addToPlaylist((Lecture) it.next());
        }
        return Unit.INSTANCE;
    }
}
