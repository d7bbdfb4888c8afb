package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.books.ui.title
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend-function object that records the current banner list and starts the auto-scroll job,
 * holding the pager, list and loader state that job needs.
 */
class BannerLoader(
	val lectureViewModel: BaseLectureViewModel,
	val banners: List<Any>,
	val bannerData: ESBannerListDataClass?,
	val scope: CoroutineScope,
	val repository: MutableState<List<Any>>,
	val pageState: PagerState,
	val displayState: LazyListState,
	val loader: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(coroutineScope: CoroutineScope) {
		// All four checks must hold, so an empty [banners] list or an empty or null [bannerData]
		// never starts scrolling.
		lectureViewModel.title.let {
			// the scroll job is started only when the stored banner list is empty or differs from [banners]
			if ((it.isEmpty()) && banners.isNotEmpty()
				&& !bannerData.isNullOrEmpty()
				&& (repository.value.isEmpty()
						|| repository.value != banners)
			) {
				// Storing the list before launching means a later call with the same list fails
				// the inequality check and so starts no second scroll job.
				repository.value = banners
				// The job runs in the held [scope], not the scope passed to invoke, so its
				// lifetime follows that stored scope.
				scope.launch(block = BannerAutoScroll(pageState, displayState, loader))
			}
		}
	}

}
