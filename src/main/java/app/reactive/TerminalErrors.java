/*
 * Lock-free error accumulator over an AtomicReference. addThrowable merges each new error with the
 * current one into a CompositeException, until takeThrowable swaps in the TERMINATED sentinel;
 * after that, addThrowable refuses further errors.
 */
package app.reactive;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class TerminalErrors {
    public static final TerminalSentinel TERMINATED = new TerminalSentinel("No further exceptions");

    // Merges the error into the reference unless it has already been terminated.
    public static boolean addThrowable(AtomicReference field, Throwable error) {
        while (true) {
            Throwable current = (Throwable) field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update = current == null ? error : new CompositeException(current, error);
            // The inner loop retries only while the field still holds the value the update was
            // built from. If the field changed, the outer loop rebuilds the update from the new
            // value.
            do {
                if (field.compareAndSet(current, update)) {
                    return true;
                }
            } while (field.get() == current);
        }
    }

    /**
     * Returns the accumulated error, or null if there is none, and terminates the field. A later
     * call returns TERMINATED itself.
     */
    public static Throwable takeThrowable(AtomicReference field) {
        Throwable current = (Throwable) field.get();
        TerminalSentinel terminated = TERMINATED;
        if (current != terminated) {
            return (Throwable) field.getAndSet(terminated);
        }
        return current;
    }

    /**
     * An Error is thrown directly, a RuntimeException is returned as is, and a checked exception
     * is wrapped.
     */
    public static RuntimeException asRuntimeException(Throwable error) {
        if (error instanceof Error) {
            throw ((Error) error);
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
