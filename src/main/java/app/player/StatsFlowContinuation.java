package app.player;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class StatsFlowContinuation extends ContinuationImpl {
    public final PlaylistRepository owner;

    public StatsFlowContinuation(PlaylistRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadPrivatePlaylists this is a resumption, so it continues from the
        // saved state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadPrivatePlaylists(null, this);
    }

    /**
     * The repository and flow are kept here across suspension.
     */
    public PlaylistRepository repository;
    public Flow flow;

    public Object result;
}
