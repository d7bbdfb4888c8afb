/*
 * Coroutine body that replaces the job held in a JobHolder. It takes and clears the previous job,
 * launches a new job in the received scope whose JobBody gets the previous job and the holder,
 * then tries to publish the new job. create stores the scope in L$0 for invokeSuspend to read, and
 * invoke chains create and invokeSuspend. The result is TRUE when the new job was stored and FALSE
 * when another job already fills the slot.
 */
package app.input;

import androidx.datastore.preferences.protobuf.i0;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import qa.G0_2;
import qa.G_2;
import kotlinx.coroutines.Job;

public final class CollectorJobStarter extends Z9.i_2 implements ga.e_2 {
    public final JobHolder $this_withConsumeEach;
    public Object L$0;

    public CollectorJobStarter(JobHolder jobHolder, Continuation continuation) {
        super(2, continuation);
        this.$this_withConsumeEach = jobHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectorJobStarter collectorJobStarter = new CollectorJobStarter(this.$this_withConsumeEach, continuation);
        collectorJobStarter.L$0 = value;
        return collectorJobStarter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectorJobStarter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(T9.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        i0.O(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        JobHolder jobHolder = this.$this_withConsumeEach;
        // Emptying the slot first means the compareAndSet below can only fail if a concurrent
        // starter stores its job in between.
        Job previousJob = (Job) jobHolder.jobRef.getAndSet(null);
        AtomicReference atomicReference = jobHolder.jobRef;
        G0_2 job = G_2.D(coroutineScope, null, null, new JobBody(previousJob, jobHolder, null), 3);
        // Publishes the new job only if no other job was stored in the meantime.
        while (true) {
            if (atomicReference.compareAndSet(null, job)) {
                return Boolean.TRUE;
            }
            // If the slot reads null again, the loop retries the swap. A non-null value means
            // another job won, and the new job is not stored.
            if (atomicReference.get() != null) {
                return Boolean.FALSE;
            }
        }
    }
}
