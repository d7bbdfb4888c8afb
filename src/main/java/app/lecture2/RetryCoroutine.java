/*
 * Four-argument coroutine body that turns a code, a message and a value map into a new b_2. Each
 * invoke copies its three values onto a fresh RetryCoroutine that keeps this one's index, then
 * runs that copy's invokeSuspend at once and returns its result directly. Unlike the two-argument
 * bodies in this package, it does not swap the result for w_2.a. The receiver's own fields are
 * never written by invoke, so one instance can be invoked many times.
 */
package app.lecture2;

import T9.w_2;
import kotlin.coroutines.Continuation;
import Y9.a_2;
import Z9.i_2;
import a9.b_2;
import androidx.datastore.preferences.protobuf.i0;
import kotlin.jvm.functions.Function4;

import java.util.HashMap;

public final class RetryCoroutine extends i_2 implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Filled in by invoke on the fresh instance, just before invokeSuspend reads them; on the
     * receiver they keep their defaults.
     */
    public int code;
    public String message;
    public HashMap values;
    /**
     * Picks a branch in both switches. Indexes 0 to 5 are kept, and any other value, e.g. 9 or -1,
     * makes invoke create instances with index 6.
     */
    public final int index;

    /**
     * invoke always passes arity 4: three values plus the continuation.
     */
    public RetryCoroutine(int arity, Continuation completion, int index) {
        super(arity, completion);
        this.index = index;
    }

    @Override
    public final Object invoke(Object code, Object message, Object values, Object completion) {
        // Any Number is accepted and narrowed to int, e.g. Long 404 gives 404; a non-Number throws
        // ClassCastException.
        int intValue = ((Number) code).intValue();
        String text = (String) message;
        // A null message or map passes these casts; any other type throws ClassCastException.
        HashMap map = (HashMap) values;
        Continuation continuation = (Continuation) completion;
        RetryCoroutine coroutine;
        // Every branch does the same work and differs only in the index given to the new instance.
        // Example: index 3 with (500, "err", m, k) builds RetryCoroutine(4, k, 3) with code 500,
        // and that instance returns b_2(500, "err", m).
        switch (this.index) {
            case 0:
                coroutine = new RetryCoroutine(4, continuation, 0);
                coroutine.code = intValue;
                coroutine.message = text;
                // The map reference is stored, not copied, so later changes to the caller's map
                // are shared with the b_2 built from it.
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
            case 1:
                coroutine = new RetryCoroutine(4, continuation, 1);
                coroutine.code = intValue;
                coroutine.message = text;
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
            case 2:
                coroutine = new RetryCoroutine(4, continuation, 2);
                coroutine.code = intValue;
                coroutine.message = text;
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
            case 3:
                coroutine = new RetryCoroutine(4, continuation, 3);
                coroutine.code = intValue;
                coroutine.message = text;
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
            case 4:
                coroutine = new RetryCoroutine(4, continuation, 4);
                coroutine.code = intValue;
                coroutine.message = text;
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
            case 5:
                coroutine = new RetryCoroutine(4, continuation, 5);
                coroutine.code = intValue;
                coroutine.message = text;
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
            // Indexes outside 0 to 5 all collapse to 6 here, so that choice is kept on the
            // instance that runs.
            default:
                coroutine = new RetryCoroutine(4, continuation, 6);
                coroutine.code = intValue;
                coroutine.message = text;
                coroutine.values = map;
                return coroutine.invokeSuspend(w_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All seven branches are identical: the result passes through i0.O, then a b_2 is built
        // from the three fields.
        switch (this.index) {
            case 0:
                Object coroutineIntrinsic = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                // Field values are used as set by invoke; on an instance that invoke did not
                // create they are 0, null and null.
                return new b_2(this.code, this.message, this.values);
            case 1:
                Object coroutineIntrinsic2 = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                return new b_2(this.code, this.message, this.values);
            case 2:
                Object coroutineIntrinsic3 = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                return new b_2(this.code, this.message, this.values);
            case 3:
                Object coroutineIntrinsic4 = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                return new b_2(this.code, this.message, this.values);
            case 4:
                Object coroutineIntrinsic5 = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                return new b_2(this.code, this.message, this.values);
            case 5:
                Object coroutineIntrinsic6 = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                return new b_2(this.code, this.message, this.values);
            default:
                Object coroutineIntrinsic7 = a_2.COROUTINE_SUSPENDED;
                i0.O(result);
                return new b_2(this.code, this.message, this.values);
        }
    }
}
