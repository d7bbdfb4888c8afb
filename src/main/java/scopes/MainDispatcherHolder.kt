/*
 * Offers Dispatchers.Main as a static field for main-thread work.
 */
package scopes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MainDispatcherHolder private constructor() {
    companion object {
        @JvmField
        val dispatcher: CoroutineDispatcher = Dispatchers.Main
    }
}
