@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package Z9

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** The standard library's `ContinuationImpl` (internal there), opened for the app's hand-written coroutines. */
abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion)
