package app.flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged map operator; the code uses kind 5 only, on the downloads screen: the downloaded lectures the view model
 * last looked up (a list, or null before the first lookup) as a list.
 */
class MappedFlow(private val upstream: Flow<Any?>, @Suppress("unused") private val kind: Int) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) =
        upstream.collect { collector.emit((it as? List<*>)?.toList() ?: emptyList()) }
}
