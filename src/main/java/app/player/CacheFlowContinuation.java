package app.player;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class CacheFlowContinuation extends ContinuationImpl {
    public final LectureRepository owner;
    public LectureRepository repository;

    public String key;

    public CoroutineScope flow;

    public Object result;

    public int stateBits;

    public CacheFlowContinuation(LectureRepository lectureRepository, Continuation continuation) {
        super(continuation);
        this.owner = lectureRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells searchLectures this is a resumption, so it picks up from the saved
        // key and flow rather than starting a new call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.searchLectures(null, 0, 0, this);
    }
}
