/*
 * Exposes Dispatchers.Default as a static scheduler field; the private constructor prevents
 * creating the class.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherHolder private constructor() {
    companion object {
        @JvmField
        val scheduler: CoroutineDispatcher = Dispatchers.Default
    }
}
