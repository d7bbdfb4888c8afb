package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.firebase.firestore.CollectionReference;
import com.melredex.bvks.model.LectureStats;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class LectureStatsContinuation extends ContinuationImpl {
    public final LectureRepository owner;

    public LectureStatsContinuation(LectureRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells syncLectureStats this is a resumption, so it continues from the saved
        // state instead of running from the top.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.syncLectureStats(null, this);
    }

    /**
     * These slots carry intermediate values between suspension points.
     */
    public Object value;
    public CollectionReference collection;
    public LectureStats stats;

    public Object value2;
    public Object result;

    public Object state;
}
