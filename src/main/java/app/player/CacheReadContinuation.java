package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class CacheReadContinuation extends ContinuationImpl {
    public final LectureRepository owner;

    public CacheReadContinuation(LectureRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchBanners this is a resumption, so it picks up from the state held
        // here rather than starting a new call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchBanners(this);
    }

    public LectureRepository repository;
}
