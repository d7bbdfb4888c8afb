/*
 * Collector that pairs each value with a fixed index and passes it on, either to a downstream
 * collector or to a send channel, depending on kind.
 */
package sessions.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class MappingFlowCollector constructor(
    val collector: Any,
    val index: Int,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val indexed = IndexedEntry(index, value as FlowEntry)
                (collector as FlowCollector<Any?>).emit(indexed)
            }

            else -> {
                (collector as SendChannel<Any?>).send(IndexedValue(index, value))
                // Yields after each send so that other coroutines get a chance to run.
                yield()
            }
        }
    }
}
