/*
 * Returns the same static ListenableFuture field on every call to run.
 */
package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyFutureSupplier implements TaskSupplier {
    @Override
    public ListenableFuture run() {
        return com.google.common.util.concurrent.v_2.b;
    }
}
