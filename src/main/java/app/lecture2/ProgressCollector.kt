/*
 * Refreshes the lecture count and all-time listening stats, then recalculates streaks, in that
 * order.
 */
package app.lecture2

import app.player.AllFilter

class ProgressCollector(private val viewModel: BaseLectureViewModel) {
    suspend operator fun invoke() {
        viewModel.countState.value = viewModel.lectureManager.countLectures()
        viewModel.statsState.value = viewModel.statsManager.fetchRecordsForPeriod(AllFilter.all)
        viewModel.performUpdateStreaks()
    }
}
