/*
 * Coroutine body that receives a Lecture and writes it into the view model's playlist state flow.
 * create copies the received value into a fresh instance, and invoke builds that instance and runs
 * its body straight away. The body then rebuilds the list and publishes it with a compare-and-set.
 */
package app.player;

import androidx.datastore.preferences.protobuf.i0;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.melredex.bvks.model.Lecture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Replaces the playlist entry whose id matches the received lecture.
 */
public final class LectureListUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object lecture;
    public final PlayerViewModel owner;

    public LectureListUpdateAction(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each received lecture separate from other runs of this
        // block.
        LectureListUpdateAction lectureListUpdateAction = new LectureListUpdateAction(this.owner, continuation);
        lectureListUpdateAction.lecture = value;
        return lectureListUpdateAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LectureListUpdateAction lectureListUpdateAction = (LectureListUpdateAction) create((Lecture) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke returns Unit directly instead of checking
        // for the suspended marker.
        lectureListUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i0.O(result);
        Lecture lecture = (Lecture) this.lecture;
        PlayerViewModel playerViewModel = this.owner;
        // A null lecture leaves the playlist untouched.
        if (lecture != null) {
            MutableStateFlow mutableStateFlow = playerViewModel.getPlaylistState();
            Object value;
            ArrayList arrayList;
            // Copy-then-swap loop. If another writer changed the flow between getValue and
            // compareAndSet, the swap fails and the list is rebuilt from the newer value, so that
            // concurrent update is not lost.
            do {
                value = mutableStateFlow.getValue();
                Iterable iterable = (List) value;
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Lecture item = (Lecture) iterator.next();
                    // Every matching entry is replaced, and the list keeps its size and order. An
                    // id that matches no entry changes nothing.
                    if (item.getId() == lecture.getId()) {
                        item = lecture;
                    }
                    arrayList.add(item);
                }
            } while (!mutableStateFlow.compareAndSet(value, arrayList));
        }
        return Unit.INSTANCE;
    }
}
