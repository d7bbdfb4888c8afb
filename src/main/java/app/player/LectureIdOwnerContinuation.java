package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class LectureIdOwnerContinuation extends ContinuationImpl {
    public final PlaylistRepository owner;
    public String lectureId;

    public LectureIdOwnerContinuation(PlaylistRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells getLectureIds this is a resumption, so it picks up from the state
        // held here rather than starting a new call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.getLectureIds(null, this);
    }

    public Object result;
}
