package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.firebase.firestore.CollectionReference;

import java.util.Collection;
import java.util.Iterator;

/**
 * A specialized 'bookmark' in the repository's logic. It remembers what data was gathered
 * before a suspension point, allowing the coroutine machine to resume exactly where it left off.
 */
public final class CollectionReadContinuation extends ContinuationImpl {
    public Collection collection;
    public CollectionReference collectionReference;
    public Iterator iterator;

    public CollectionReadContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; fetchInChunks is static, so no owner instance is held,
        // and the collection and iterator keep its place.
        this.stateBits |= Integer.MIN_VALUE;
        return TopLecturesRepository.Companion.getInstance().fetchInChunks(null, null, this);
    }
}
