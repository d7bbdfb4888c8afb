/*
 * Cancellation exception that carries the runner whose work was cancelled.
 */
package sessions.flow

import app.dispatch.TypedWrapper
import java.util.concurrent.CancellationException

class RunnerCancelledException(
    val runner: TypedWrapper,
) : CancellationException("Cancelled isolated runner")
