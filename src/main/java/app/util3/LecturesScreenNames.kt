package app.util3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.lecture2.HomeViewModel
import app.player.LectureRepository
import app.player.ScreenSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.model.Lecture
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

// The home list's view model under the names the lectures screen (AppHelpers.LecturesContent) reads.

/** The feed's own state per view model: the banners (read once), their pager and the sheet and scroll requests. */
private class FeedState(viewModel: HomeViewModel) {
    val banners = MutableStateFlow<ESBannerListDataClass?>(null)
    val bannerPagerState = PagerState { banners.value?.size ?: 0 }
    val showFilterSheet = MutableStateFlow(false)
    val scrollToTop = MutableStateFlow(false)
    val sortOrder: LiveData<Int> = viewModel._section.asLiveData()

    init {
        viewModel.viewModelScope.launch { banners.value = runCatching { viewModel.lectureManager.fetchBanners() }.getOrNull() }
    }
}

private val feedStates = WeakHashMap<HomeViewModel, FeedState>()
private val HomeViewModel.feed: FeedState get() = synchronized(feedStates) { feedStates.getOrPut(this) { FeedState(this) } }

/** The home list's pages. */
val HomeViewModel.pagedLectures get() = combinedState
val HomeViewModel.repository: LectureRepository get() = lectureManager
val HomeViewModel.listState: LazyListState get() = pagerState
val HomeViewModel.sections: StateFlow<Int> get() = _section
val HomeViewModel.selectedFilters: StateFlow<HashMap<String, Any>> get() = playlists
val HomeViewModel.sortOrder: LiveData<Int> get() = feed.sortOrder
val HomeViewModel.isRefreshing: StateFlow<Boolean> get() = loadingState
val HomeViewModel.banners: StateFlow<ESBannerListDataClass?> get() = feed.banners
val HomeViewModel.bannerPagerState: PagerState get() = feed.bannerPagerState
val HomeViewModel.showFilterSheet: MutableStateFlow<Boolean> get() = feed.showFilterSheet
val HomeViewModel.scrollToTop: StateFlow<Boolean> get() = feed.scrollToTop

/** The banner on show. */
val HomeViewModel.currentIndex: Flow<Int> get() = snapshotFlow { bannerPagerState.currentPage }

/** Pull to refresh: the list is read again. */
fun HomeViewModel.refresh() = refreshUi()

/** Takes one filter off the home list. */
fun HomeViewModel.removeFilter(key: String) = applyFilters(getActiveFilters().apply { remove(key) }, ScreenSource.HOME)

/** The lectures the account was told are new (users/{uid}.newLectureIDs); none when signed out. */
@Suppress("UNCHECKED_CAST")
suspend fun LectureRepository.getNewLectureIds(): List<String> {
    val user = FirebaseAuth.getInstance().currentUser ?: return emptyList()
    val snapshot = FirebaseFirestore.getInstance().collection("users").document(user.uid).get().await()
    return (snapshot.get("newLectureIDs") as List<Any?>?).orEmpty().map { it.toString() }
}

/** An opened new lecture is new no more. */
fun HomeViewModel.onLectureOpened(lecture: Lecture, newLectureIds: List<String>) {
    val id = lecture.id.toString()
    val user = FirebaseAuth.getInstance().currentUser ?: return
    if (id in newLectureIds) {
        FirebaseFirestore.getInstance().collection("users").document(user.uid).update("newLectureIDs", FieldValue.arrayRemove(id))
    }
}
