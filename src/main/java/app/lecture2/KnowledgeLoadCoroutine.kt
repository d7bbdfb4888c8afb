/*
 * Builds a coroutine body that collects statsResults with KnowledgeFlowCollector and drops
 * unfinished handling when a newer value arrives.
 */
package app.lecture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
internal fun KnowledgeLoadCoroutine(viewModel: HomeViewModel3): suspend CoroutineScope.() -> Unit = {

    viewModel.statsResults.collectLatest(KnowledgeFlowCollector(viewModel))
}
