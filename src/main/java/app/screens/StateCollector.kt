/*
 * Wraps a single call on the given DrawerState as a suspend lambda that ignores its scope
 * argument.
 */
package app.screens

import V.b
import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
    private val stateFlow: DrawerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        stateFlow.b()
    }
}
