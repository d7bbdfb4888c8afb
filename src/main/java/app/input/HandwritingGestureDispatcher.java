/*
 * Singleton that sends handwriting gestures to HandwritingDelegate when an input session exists.
 * performGesture computes a result code, using 3 when the session is null. It then gives the code
 * to the consumer, on the executor if one is given and otherwise on the calling thread.
 * performPreviewGesture returns false when there is no session.
 */
package app.input;

import androidx.compose.ui.platform.ViewConfiguration;

import N.f0_2;

import R.k0_2;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import ga.c_2;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void performGesture(f0_2 inputSession, k0_2 connection, HandwritingGesture gesture, ViewConfiguration imm, Executor executor, IntConsumer intConsumer, c_2 getBoundingBoxMapping) {
        int result;
        if (inputSession != null) {
            result = HandwritingDelegate.INSTANCE.performHandwritingGesture(inputSession, gesture, connection, imm, getBoundingBoxMapping);
        } else {
            result = 3;
        }
        // The gesture has already run by this point, so a null consumer only drops the result and
        // does not skip the work.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new B3.f0_2(intConsumer, result, 2));
        } else {
            intConsumer.accept(result);
        }
    }

    public final boolean performPreviewGesture(f0_2 inputSession, k0_2 connection, PreviewableHandwritingGesture previewableGesture, CancellationSignal signal) {
        return inputSession != null ? HandwritingDelegate.INSTANCE.previewHandwritingGesture(inputSession, previewableGesture, connection, signal) : false;
    }
}
