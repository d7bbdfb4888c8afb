/*
 * Suspend lambda object that calls sync() on the engine held in service.state when invoked,
 * ignoring its scope argument.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(
    val service: SyncService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

            val state = service.state
            state.engine.sync()

    }
}
