/*
 * Holds the atomic job slot that CollectorJobStarter swaps, plus a progress value starting at 0.
 */
package app.input;

import Z.b0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference(null);
    public final b0_2 progress = Z.e_2.Q(0.0f);
}
