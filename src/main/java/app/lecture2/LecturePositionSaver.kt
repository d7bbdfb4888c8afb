package app.lecture2

// ==================================================
// LECTURE LOADING LOGIC
// ==================================================

/**
 * Runs [PlayerViewModel.loadTranscript] for the view model's current lecture and autoplay setting
 */
class LecturePositionSaver(private val viewModel: PlayerViewModel) {
    /**
     * Suspends until loadTranscript returns, using lectureId and autoplay as they are at call
     * time.
     */
    suspend fun save() {
        viewModel.loadTranscript(viewModel.lectureId, viewModel.autoplay)
    }
}
