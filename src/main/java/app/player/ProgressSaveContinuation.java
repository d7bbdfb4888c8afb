package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class ProgressSaveContinuation extends ContinuationImpl {
    public final ListenStatsRepository owner;

    public ProgressSaveContinuation(ListenStatsRepository listenStatsRepository, Continuation continuation) {
        super(continuation);
        this.owner = listenStatsRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchAllRecords this is a resumption, so it picks up from the state
        // held here rather than starting a new call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchAllRecords(this);
    }

    public Object result;
}
