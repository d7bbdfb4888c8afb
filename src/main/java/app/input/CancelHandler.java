/*
 * Cancellation callback whose action is chosen by the kind fixed at construction. Kind 0 treats
 * the target as a k0_2 and calls f and then g on its d session with the same I_2.b argument. Any
 * other kind casts the target to a coroutine Job and cancels it.
 */
package app.input;

import N.f0_2;

import R.k0_2;

import U0.I_2;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class CancelHandler implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                k0_2 inputSessionScope = (k0_2) this.target;
                // A null target makes kind 0 do nothing. The d field is read again before the
                // second call, so each call is skipped on its own if d is null at that moment.
                if (inputSessionScope != null) {
                    f0_2 inputSession = inputSessionScope.d;
                    if (inputSession != null) {
                        inputSession.f(I_2.b);
                    }
                    f0_2 inputSession2 = inputSessionScope.d;
                    if (inputSession2 != null) {
                        inputSession2.g(I_2.b);
                    }
                    return;
                }
                return;
            default:
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
