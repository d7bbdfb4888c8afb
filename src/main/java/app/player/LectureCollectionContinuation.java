package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class LectureCollectionContinuation extends ContinuationImpl {
    public final LectureRepository owner;

    public LectureCollectionContinuation(LectureRepository lectureRepository, Continuation continuation) {
        super(continuation);
        this.owner = lectureRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells submitSuggestEdit this is a resumption, so it continues from its
        // saved step with the stored result instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.submitSuggestEdit(null, null, this);
    }

    public Object result;
}
