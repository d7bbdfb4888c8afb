/*
 * Builds a suspend block that stores the result of fetchBannerList in bannerFlow.
 */
package app.lecture2

@Suppress("FunctionName")
internal fun ProgressLoadCoroutine(viewModel: BaseLectureViewModel) = suspend {
    viewModel.bannerFlow.value = viewModel.lectureManager.fetchBannerList()
}
