package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.melredex.bvks.model.Lecture;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class LectureGetContinuation extends ContinuationImpl {
    public final LectureRepository owner;

    public LectureGetContinuation(LectureRepository lectureRepository, Continuation continuation) {
        super(continuation);
        this.owner = lectureRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells updateLectureState this is a resumption, so it continues from the
        // saved state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.updateLectureState(null, this);
    }

    /**
     * The lecture being worked on is kept here across suspension.
     */
    public LectureRepository repository;
    public Lecture lecture;

    public Object result;
}
