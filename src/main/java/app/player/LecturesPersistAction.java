/*
 * Coroutine body that hands each lecture of a list captured at construction to the view model's
 * addToPlaylist, one call per element in list order.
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

import java.util.List;

public final class LecturesPersistAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List lectures;
    public final PlayerViewModel owner;

    public LecturesPersistAction(List list, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.lectures = list;
        this.owner = playerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored, and every copy shares the same captured list and owner.
        return new LecturesPersistAction(this.lectures, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LecturesPersistAction lecturesPersistAction = (LecturesPersistAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes inside invoke and Unit is returned.
        lecturesPersistAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i0.O(result);
        // Because of the unchecked cast, a non-Lecture element throws ClassCastException partway
        // through, after earlier elements were already added.
        for (Lecture lecture : (List<Lecture>) this.lectures) {
            this.owner.addToPlaylist(lecture);
        }
        return Unit.INSTANCE;
    }
}
