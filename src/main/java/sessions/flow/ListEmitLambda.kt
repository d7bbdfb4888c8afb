/*
 * Suspending flow body that loads items from the holder's target, starts the holder's job, then
 * emits each item to the collector in order.
 */
package sessions.flow

import app.dispatch.GradientColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ListEmitLambda(
    val holder: Holder,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val items = (holder.target as GradientColor).loadItems()
        (holder.job as Job).start()
        for (item in items) {
            collector.emit(item)
        }
    }
}
