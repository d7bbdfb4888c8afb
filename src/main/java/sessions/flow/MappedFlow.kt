/*
 * Flow that wraps an upstream flow and, on each collect, passes every upstream value through a
 * collector picked by kind, carrying the index along.
 */
package sessions.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow constructor(
    val upstream: Flow<Any?>,
    val index: Int,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val mapped = MappingFlowCollector(collector, index, 0)
                upstream.collect(mapped)
            }

            else -> {
                // A new t is made on every collect call, so separate collections share nothing
                // through it.
                val counter = kotlin.jvm.internal.t()
                upstream.collect(ta.E_2(counter, index, collector))
            }
        }
    }
}
