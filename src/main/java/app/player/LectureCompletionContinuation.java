package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.melredex.bvks.model.Lecture;

import java.util.Iterator;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class LectureCompletionContinuation extends ContinuationImpl {
    public final LectureRepository owner;

    public LectureCompletionContinuation(LectureRepository lectureRepository, Continuation continuation) {
        super(continuation);
        this.owner = lectureRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells setLecturesCompleted this is a resumption, so it continues from the
        // saved state rather than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.setLecturesCompleted(null, false, this);
    }

    /**
     * The flag, current lecture and iterator keep the loop going across suspensions.
     */
    public boolean isCompleted;
    public LectureRepository repository;
    public Lecture lecture;

    public Object result;

    public Iterator iterator;
}
