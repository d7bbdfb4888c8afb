package qa

import kotlinx.coroutines.CancellableContinuation

/** CancellableContinuation, under its compiled name. */
typealias l_2 = CancellableContinuation<Any?>
