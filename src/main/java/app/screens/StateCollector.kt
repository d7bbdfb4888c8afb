package app.screens

import V.b
import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
    private val stateFlow: V.y0_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only calls stateFlow.b(); the passed scope is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        stateFlow.b()
    }
}
