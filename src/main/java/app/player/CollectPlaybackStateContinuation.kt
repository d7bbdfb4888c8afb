/*
 * Collects the repository's lecture events with collectLatest, so each new event cancels the
 * LectureListUpdateAction still running for the previous one and starts a fresh one.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectPlaybackStateContinuation(
    private val viewModel: LecturePlayer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.lectureEvents
        val flowCollector = LectureListUpdateAction(viewModel, null) as suspend (Any?) -> Unit
        flow.collectLatest(flowCollector)
    }
}
