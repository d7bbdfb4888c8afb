package app.lecture2

// ==================================================
// HELPER CLASS TO COLLECT FLOWS
// ==================================================

/**
 * Helper class that loads lectures for an emitted query and updates pending selection
 */
class FilterFlowCollector(private val viewModel: DownloadsViewModel) {
    suspend fun collect(query: LectureQuery) {
        // Replaces the pending selection with the downloaded lectures matching this query, after
        // the fetch completes.
        viewModel.pendingSelection.value = viewModel.lectureManager.getDownloadedLectures(query)
    }
}
