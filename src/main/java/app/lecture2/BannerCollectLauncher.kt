package app.lecture2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * [BannerCollectLauncher] collects the loading flag emitted by the Lecture Manager and updates the banner state.
 */
internal class BannerCollectLauncher( private val viewModel: BaseLectureViewModel) {

    /**
     * Collects the loading flag and clears or reloads the banners for each new value.
     */
    public suspend fun collect(){
        // collectLatest cancels an unfinished getBannerList when the flag changes, so an old list
        // cannot overwrite the null set once loading ends.
        viewModel.lectureManager.loading.collectLatest { isLoading ->
            if(!isLoading) {
                viewModel.banners.update { null }
                return@collectLatest // Exits block, waits for next emission.
            }

            viewModel.banners.update { viewModel.lectureManager.getBannerList() }
        }
    }

}
