/*
 * Serializable wrapper for a Throwable. Two wrappers are equal when their errors are the same
 * object or equal by equals, and two null errors also count as equal.
 */
package app.reactive;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ErrorNotification)) {
            return false;
        }
        Throwable otherError = ((ErrorNotification) other).error;
        Throwable ownError = this.error;
        return ownError == otherError || (ownError != null && ownError.equals(otherError));
    }

    /**
     * Unlike equals, hashCode throws NullPointerException when the error is null.
     */
    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
