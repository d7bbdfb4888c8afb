/*
 * Creates threads through a delegate factory, wrapping each task in a PriorityRunnable that is
 * given this factory, and names every thread from a shared counter.
 */
package concurrent.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCount;
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final UncaughtHandler uncaughtHandler;

    public NamedThreadFactory(DefaultThreadFactory delegate, String name, boolean daemon) {
        this.threadCount = new AtomicInteger();
        this.delegate = delegate;
        this.namePrefix = name;
        this.uncaughtHandler = UncaughtHandler.DEFAULT;
        this.daemon = daemon;
    }
    @Override
    public final Thread newThread(Runnable r) {
        Runnable wrapped = new PriorityRunnable(this, r, 0);
        Thread thread = this.delegate.newThread(wrapped);
        // getAndIncrement starts at 0, so a prefix of disk-cache gives glide-disk-cache-thread-0,
        // then -1, and no two threads get the same number even when several ask at once.
        thread.setName("glide-" + namePrefix + "-thread-" + threadCount.getAndIncrement());
        return thread;
    }
}
