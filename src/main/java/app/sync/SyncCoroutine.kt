package app.sync

import qa.E_2

class SyncCoroutine(
    val service: SyncService
) : suspend (E_2) -> Unit {

    /**
     * Reads service.state each run so the current engine syncs; p1 unused.
     */
    override suspend fun invoke(p1: E_2) {

            val state = service.state
            state.engine.sync()

    }
}
