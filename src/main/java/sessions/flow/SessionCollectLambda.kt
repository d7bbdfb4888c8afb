/*
 * Scope body that collects the flow through a TrackingCollector that wraps a kind-0
 * MultiFlowCollector over the holder, together with a fresh t.
 */
package sessions.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SessionCollectLambda(
    val flow: Flow<Any?>,
    val holder: Holder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = MultiFlowCollector(holder, 0)
        val ref = kotlin.jvm.internal.t()
        flow.collect(TrackingCollector(collector, ref))
    }
}
