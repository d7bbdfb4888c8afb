/*
 * Flow body that runs a ScopedBlock, built from the collector and the block, inside
 * coroutineScope, which returns only after all its child coroutines finish.
 */
package sessions.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollectLambda(
    val block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        coroutineScope(ScopedBlock(collector, block))
    }
}
