/*
 * Wraps one ExecutorService and forwards every ExecutorService call to it unchanged, toString
 * included, so the wrapper adds no scheduling of its own. The constructor accepts a
 * ThreadPoolExecutor but keeps it only through the ExecutorService interface. Callers therefore
 * reach just the standard submit, invoke and shutdown operations.
 */
package concurrent.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Static and volatile, so all instances share one value and a write by one thread is visible
     * to the others.
     */
    public static volatile int activeCount;
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    /**
     * Blocks until one task completes without throwing, returns that task's result and cancels the
     * rest, as the delegate implements it.
     */
    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Shutting down the wrapper shuts down the delegate itself, so any other holder of that pool
     * also sees it stop accepting work.
     */
    public final void shutdown() {
        delegate.shutdown();
    }

    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    public final Future submit(Runnable task) {
        return delegate.submit(task);
    }

    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return delegate.submit(task);
    }

}
