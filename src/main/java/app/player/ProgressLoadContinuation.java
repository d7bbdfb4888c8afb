package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class ProgressLoadContinuation extends ContinuationImpl {
    public final ListenStatsRepository owner;

    public ProgressLoadContinuation(ListenStatsRepository listenStatsRepository, Continuation continuation) {
        super(continuation);
        this.owner = listenStatsRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchRecordsForPeriod this is a resumption, so it picks up from the
        // state held here rather than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchRecordsForPeriod(null, this);
    }

    public Object result;
}
