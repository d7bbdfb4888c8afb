package app.lecture2

// ==================================================
// PLAYLIST FLOW COLLECTION LOGIC
// ==================================================

/**
 * Helper class to collect the player's playlist updates
 */
class HistoryFlowCollector(private val viewModel: PlayerViewModel) {
    suspend fun collect() {
        // Suspends while playlistView emits, and passes every value to a LectureFlowCollector
        // built with 0.
        viewModel.playerManager.playlistView.collect(LectureFlowCollector(viewModel, 0))
    }
}
