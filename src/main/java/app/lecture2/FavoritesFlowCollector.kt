package app.lecture2

// ==================================================
// CURRENT MEDIA FLOW COLLECTION LOGIC
// ==================================================

/**
 * Helper class to collect the player's current media id updates
 */
class FavoritesFlowCollector(private val viewModel: PlayerViewModel) {
    suspend fun collect() {
        // Suspends while currentMediaIdState emits, and passes every value to a
        // LectureFlowCollector built with 1.
        viewModel.playerManager.currentMediaIdState.collect(LectureFlowCollector(viewModel, 1))
    }
}
