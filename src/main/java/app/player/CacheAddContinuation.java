package app.player;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class CacheAddContinuation extends ContinuationImpl {
    public final TopLecturesRepository owner;
    public Object input;

    public CacheAddContinuation(TopLecturesRepository topLecturesRepository, Continuation continuation) {
        super(continuation);
        this.owner = topLecturesRepository;
    }

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadAllLectures this is a resumption, so it continues from the saved
        // state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadAllLectures(null, this);
    }

    /**
     * The flow collector is kept here across suspension.
     */
    public CoroutineScope flow;

    public Object result;
}
