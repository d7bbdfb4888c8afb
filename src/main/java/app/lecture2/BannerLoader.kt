package app.lecture2

import android.util.Log

/**
 * [BannerLoader] updates lecture count and banner state.
 */
internal class BannerLoader(private val viewModel : BaseLectureViewModel) {

    /** Fetches and updates the lecture count and banner state. */
    public suspend fun load(){
        // Update the total lecture count displayed in the UI.
        viewModel.lectureCount.value = viewModel.lectureManager.countLectures()
        // The count is fetched outside the try, so a failure there reaches the caller instead of
        // being logged.
        try {
            // Skip banner fetching if banners are disabled.
            val bannersEnabled = viewModel.isBannersEnabled.value
            // When disabled, the current banners value is left unchanged, not cleared.
            if (!bannersEnabled)
                return

            // Retrieve and store the banners.
            viewModel.banners.value  = viewModel.lectureManager.getBanners()

        }catch (e : Exception){
            // Log exceptions without causing the app to crash.
            e.printStackTrace()
            // On failure the previous banners stay in place.
            Log.e("BaseLectureViewModel", "Exception while getting banners details ${e.message}")
        }
    }

}
