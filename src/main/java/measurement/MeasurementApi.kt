/*
 * Turns the platform MeasurementManager's callback-based calls into suspend functions. Each
 * forwarding method suspends on a cancellable coroutine and passes the manager a
 * ContinuationReceiver built from that continuation, which ends the suspension. Runnable::run is
 * used as the executor, so the manager's callback runs on whatever thread the manager invokes it
 * from.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import compat.ContinuationReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi(@JvmField val measurementManager: MeasurementManager) {

    // Always fails with a NullPointerException.
    open suspend fun deleteRegistrations(deleteRequest: DeleteRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    /**
     * The returned Int is the value the continuation is resumed with through the receiver.
     */
    open suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(Runnable::run, ContinuationReceiver(continuation))
        }

    /**
     * A null inputEvent is passed on to the platform as is, and the value the continuation resumes
     * with is discarded.
     */
    open suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                registrationUri,
                inputEvent,
                Runnable::run,
                ContinuationReceiver(continuation)
            )
        }
    }

    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(trigger, Runnable::run, ContinuationReceiver(continuation))
        }
    }


    open suspend fun registerWebSource(request: WebSourceRequest) {
        coroutineScope {
        }
    }

    // Always fails with a NullPointerException.
    open suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException.
    open suspend fun registerSourceAttribution(request: SourceAttributionRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }
}
