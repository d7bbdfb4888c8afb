package app.lecture2

import kotlinx.coroutines.flow.collectLatest

// ==================================================
// DOWNLOADS VIEWMODEL
// ==================================================

/**
 * Helper class to observe UI state and update UI accordingly
 */
class StateFlowObserver(private val viewModel: DownloadsViewModel) {
    suspend fun observe() {
        // collectLatest cancels an unfinished fetch when a new query arrives, so older results are
        // not written after newer ones.
        viewModel.uiState.collectLatest { query ->
            FilterFlowCollector(viewModel).collect(query)
        }
    }
}
