package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class CacheMigrationContinuation extends ContinuationImpl {
    public final LectureRepository owner;
    public LectureRepository backup;
    public LectureRepository repository;

    public Object result;

    public int stateBits;

    public CacheMigrationContinuation(LectureRepository lectureRepository, Continuation continuation) {
        super(continuation);
        this.owner = lectureRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadCategories this is a resumption, so it picks up from the state
        // held here rather than starting a new call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadCategories(this);
    }
}
