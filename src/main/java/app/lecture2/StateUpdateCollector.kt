/*
 * Dispatches each combined state, cancelling the previous dispatch; loading clears only once
 * collection ends.
 */
package app.lecture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateUpdateCollector(private val owner: TopLecturesViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.combinedState.collectLatest { CommandDispatchCoroutine(it, owner)() }
        owner.setLoading(false)
    }
}
