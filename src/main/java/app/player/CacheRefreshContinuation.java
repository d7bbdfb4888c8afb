package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class CacheRefreshContinuation extends ContinuationImpl {
    public final TopLecturesRepository owner;
    public Object input;

    public CacheRefreshContinuation(TopLecturesRepository topLecturesRepository, Continuation continuation) {
        super(continuation);
        this.owner = topLecturesRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in input; this class has no result field.
        this.input = obj;
        // The sign bit tells fetchLectures this is a resumption, so it continues from the saved
        // state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchLectures(null, this);
    }
}
