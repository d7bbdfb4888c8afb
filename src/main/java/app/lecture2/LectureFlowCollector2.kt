/*
 * Looks up favourite lectures for one PageConfig and publishes them in the view model's
 * pendingSelection.
 */
package app.lecture2

class LectureFlowCollector2(private val viewModel: FavoritesViewModel) {
    suspend fun invoke(config: PageConfig) {
        viewModel.pendingSelection.value = viewModel.lectureManager.getFavoriteLectures(config)
    }
}
