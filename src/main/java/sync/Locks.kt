/*
 * Creates a new, unlocked coroutine Mutex on each call.
 */
package sync

import kotlinx.coroutines.sync.Mutex

object Locks {
    fun newLock(): Mutex = Mutex()
}
