/*
 * Turns each emission of the favourites view model's combined triple into a PageConfig and reruns
 * the favourites lookup for it.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

class LectureStateObserver(private val viewModel: FavoritesViewModel) {
    suspend fun run() {
        viewModel.combinedFlow.collectLatest {
            LectureFlowCollector2(viewModel).invoke(PageConfig(it.first, it.second, it.third))
        }
    }
}
