/*
 * A Thread subclass whose run behaviour is picked by the constructor used. The runnable-only
 * constructor runs the task at a raised background priority. The group constructor parks a
 * lowest-priority thread, and the name-only constructor loops firing expired timeouts. The
 * name-and-runnable constructor runs its task unchanged. Timeout handling takes the shared
 * PendingTimeout lock for each wait and ends once awaitTimeout returns the current head.
 */
package concurrent.executor;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import timeout.PendingTimeout;
import timeout.TimeoutScheduler;

public final class PriorityThread extends Thread {

    // Selects what run() does; fixed by the constructor used.
    public final int mode;

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        mode = 1;
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
        mode = 0;
    }

    public PriorityThread(String name, Runnable runnable) {
        super(runnable, name);
        mode = 3;
    }

    public PriorityThread(String name) {
        super(name);
        mode = 2;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // One step more favorable than background priority.
                Process.setThreadPriority(9);
                super.run();
                return;
            }
            case 1: {
                // THREAD_PRIORITY_LOWEST is 19, below every background priority.
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                // Parks the thread until it is interrupted.
                synchronized (this) {
                    // wait requires holding this thread's monitor, hence the synchronized block;
                    // an interrupt breaks the endless loop and run returns.
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                        // ignored
                    }
                }
                return;
            }
            case 2: {
                // Fires expired timeouts; stops when the awaited timeout is the head.
                while (true) {
                    try {
                        final ReentrantLock reentrantLock = PendingTimeout.lock;
                        reentrantLock.lock();
                        PendingTimeout expired;
                        try {
                            expired = TimeoutScheduler.awaitTimeout();
                            if (expired == PendingTimeout.head ) {
                                PendingTimeout.head = null;return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // timedOut runs only after the lock is released, so a timeout callback
                        // never holds PendingTimeout.lock. An interrupt is swallowed and the loop
                        // waits again.
                        if (expired != null) expired.timedOut();
                    } catch (InterruptedException ie ) {
                        // ignored
                    }
                }
            }
            default: super.run();return;
        }
    }
}
