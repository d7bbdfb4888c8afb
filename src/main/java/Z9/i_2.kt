@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package Z9

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The standard library's `SuspendLambda` (internal there), opened for the app's hand-written coroutines. */
abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion)
