/*
 * Coroutine body bound to one lecture and one view model that moves the media controller to a
 * resume position. create ignores its value and rebuilds the block with the same lecture and
 * owner, and invoke runs the body at once.
 */
package app.player;

import androidx.datastore.preferences.protobuf.i0;
import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melredex.bvks.model.Lecture;

/**
 * Seeks the player to the lecture's last played point, or to the start when it was almost finished.
 */
public final class LectureProgressUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lecture lecture;
    public final PlayerViewModel owner;

    public LectureProgressUpdateAction(PlayerViewModel playerViewModel, Continuation continuation, Lecture lecture) {
        super(2, continuation);
        this.lecture = lecture;
        this.owner = playerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Lecture lecture = this.lecture;
        PlayerViewModel playerViewModel = this.owner;
        return new LectureProgressUpdateAction(playerViewModel, continuation, lecture);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LectureProgressUpdateAction lectureProgressUpdateAction = (LectureProgressUpdateAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lectureProgressUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i0.O(result);
        Lecture lecture = this.lecture;
        // Integer percentage of the lecture already heard. For example, 590 of 600 gives 59000 /
        // 600 = 98. A media length of zero throws ArithmeticException here.
        long percent = (lecture.getLastPlayedPoint() * 100) / lecture.getMediaLength();
        int percentPlayed = (int) percent;
        // Guards the narrowing cast: a percentage that does not fit in an int throws instead of
        // wrapping.
        if (percent != percentPlayed) {
            throw new ArithmeticException();
        }
        PlayerViewModel playerViewModel = this.owner;
        // Anything above 97 percent counts as finished, so playback restarts from zero; exactly 97
        // resumes at the stored point.
        if (percentPlayed > 97) {
            MediaController lectureListController = playerViewModel.getMediaController();
            // With no controller connected the call does nothing.
            if (lectureListController != null) {
                lectureListController.seekTo(0L);
            }
        } else {
            MediaController controller = playerViewModel.getMediaController();
            if (controller != null) {
                // seekTo takes milliseconds, so the stored point is treated as seconds: 120
                // becomes 120000.
                controller.seekTo(lecture.getLastPlayedPoint() * 1000);
            }
        }
        return Unit.INSTANCE;
    }
}
