/*
 * Exposes the empty coroutine context as a static INSTANCE; the private constructor prevents
 * creating the class.
 */
package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class EmptyCallContext private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineContext = EmptyCoroutineContext
    }
}
