package app.player;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class LecturesFetchContinuation extends ContinuationImpl {
    public final LectureRepository owner;

    public LecturesFetchContinuation(LectureRepository lectureRepository, Continuation continuation) {
        super(continuation);
        this.owner = lectureRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getSortedHistoryLectures reuses this object and
        // continues from its saved state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.getSortedHistoryLectures(null, this);
    }

    /**
     * Partial results and the loop position survive suspension here.
     */
    public ArrayList collected;
    public CoroutineScope collector;
    public LectureRepository repository;
    public Iterator iterator;

    public Object result;
}
