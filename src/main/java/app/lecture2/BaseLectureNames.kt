package app.lecture2

import app.player.LectureRepository
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import kotlinx.coroutines.flow.flow
import app.player.PeriodFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The donation settings the listener writes are the values checkStreakReset reads: the prompt
// frequency in days, whether to show it at once, and the time the settings last changed.
val BaseLectureViewModel.frequencyDaysFlow: MutableStateFlow<Int> get() = _pageSizeState
val BaseLectureViewModel.showInstantFlow: MutableStateFlow<Boolean> get() = _favouriteState
val BaseLectureViewModel.lastUpdatedFlow: MutableStateFlow<Long> get() = _totalState

// The hooks under the names the lists and their helpers read.
val BaseLectureViewModel.layoutId: Int get() = getLayoutId()
val BaseLectureViewModel.title: String? get() = getTitle()
fun BaseLectureViewModel.setSearchQuery(query: String) = onSearch(query)

/** The downloaded lectures of the list's current sort, search and filters. */
val DownloadsViewModel.downloads: StateFlow<Any?> get() = pendingSelection
val BaseLectureViewModel.isVisibleFlow: MutableStateFlow<Boolean> get() = _homeVisibleState

// The history list's repository, filters and reload under the names its helpers use.
val SearchViewModel.lectureManager8: LectureRepository get() = lectureManager
fun SearchViewModel.getHistory(): HashMap<String, Any> = getActiveFilters()
fun SearchViewModel.refreshLectures() = refreshUi()

// The transcript search screen's values under the names its loaders use.
val SearchResultsViewModel.searchText: String get() = searchQuery
val SearchResultsViewModel.isSecondaryLanguageEnabled: StateFlow<Boolean> get() = settingsFlow
/** The entry drawn as current in the pages: none until the screen follows playback. */
val SearchResultsViewModel.highlightStyle: String? get() = null

// The top-lectures list: the selected period, the query flow and each period's result flow under
// the names the screen and the dispatch use.
val TopLecturesViewModel.selectedTabFlow: MutableStateFlow<PeriodFilter> get() = topPageConfig
val TopLecturesViewModel.combinedState: Flow<TopPageState> get() = topPageState
val TopLecturesViewModel.pendingActionFlow: MutableStateFlow<List<Any?>?> get() = pendingAction
val TopLecturesViewModel.selectedLectureFlow: MutableStateFlow<List<Any?>?> get() = selectedLecture
val TopLecturesViewModel.dialogStateFlow: MutableStateFlow<List<Any?>?> get() = showDialog
val TopLecturesViewModel.errorMessageFlow: MutableStateFlow<List<Any?>?> get() = _errorMessage
val TopLecturesViewModel.pendingItemFlow: MutableStateFlow<List<Any?>?> get() = updatedSyncedLecture

// The banner screen: the banners (fetched once by the repository) and their reload.
val LectureViewModel2.playlistsFlow: Flow<ESBannerListDataClass?> get() = flow { emit(lectureManager.fetchBanners()) }
suspend fun LectureViewModel2.loadLectures(repository: LectureRepository) = LoadLecturesJob(this, repository).run()

/** Reloads a list after its chip removal saved the filters left. */
fun BaseLectureViewModel.applyFilters() = clearAndReload()

/** The list's refresh flag as the pull-to-refresh dispatch sets it: the loading flag. */
val BaseLectureViewModel.refreshState: MutableStateFlow<Boolean> get() = _loadingState

/** StateFlow's internal updateState(expect, update): with no expected value it sets the value. */
fun <T> MutableStateFlow<T>.l(expect: T?, update: T) {
    if (expect == null) value = update else compareAndSet(expect, update)
}
