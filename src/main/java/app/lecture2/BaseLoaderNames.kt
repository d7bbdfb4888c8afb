package app.lecture2

import app.player.LectureRepository
import com.melredex.bvks.model.ListenRecord
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The base view model's loaders (banners, counts, stats, the latest lecture) under the names they
 * use. The banners, the lecture count and the listening records are the app's, one of each for all
 * lists.
 */

/** The home banners' flag (`settings/showBanner.isVisible`) as the repository keeps it. */
val LectureRepository.loading: StateFlow<Boolean> get() = loadingFlow
suspend fun LectureRepository.getBanners(): ESBannerListDataClass? = fetchBanners()
suspend fun LectureRepository.getBannerList(): ESBannerListDataClass? = fetchBanners()
suspend fun LectureRepository.fetchBannerList(): ESBannerListDataClass? = fetchBanners()

val BaseLectureViewModel.isBannersEnabled: StateFlow<Boolean> get() = lectureManager.loadingFlow
val BaseLectureViewModel.banners: MutableStateFlow<ESBannerListDataClass?> get() = bannerState
val BaseLectureViewModel.bannerFlow: MutableStateFlow<ESBannerListDataClass?> get() = bannerState
private val bannerState = MutableStateFlow<ESBannerListDataClass?>(null)

/** The number of lectures in the catalogue. */
val BaseLectureViewModel.lectureCount: MutableStateFlow<Int> get() = lectureCountState
val BaseLectureViewModel.countState: MutableStateFlow<Int> get() = lectureCountState
private val lectureCountState = MutableStateFlow(0)

/** The user's listening records of all time. */
val BaseLectureViewModel.statsState: MutableStateFlow<List<ListenRecord>> get() = listenRecordsState
private val listenRecordsState = MutableStateFlow<List<ListenRecord>>(emptyList())

fun BaseLectureViewModel.performUpdateStreaks() = BaseLectureViewModel.updateStreaks(this)

/** The creation timestamp of the newest lecture row. */
val BaseLectureViewModel.latestTimestamp: MutableStateFlow<Any?> get() = latestTimestampState
private val latestTimestampState = MutableStateFlow<Any?>(null)

val BaseLectureViewModel.loadingFlow: MutableStateFlow<Boolean> get() = _loadingState
val BaseLectureViewModel.filtersFlow: MutableStateFlow<HashMap<String, Any>?> get() = _filtersState

@Suppress("UNCHECKED_CAST")
val BaseLectureViewModel.activeFilters: HashMap<String, Any> get() = getActiveFilters() as HashMap<String, Any>

val AppDatabase.tracker get() = invalidationTracker

/** The changes of the lecture table, as the lists' reload (collectItinerary) follows them. */
val BaseLectureViewModel.dataFlow: Flow<Set<String>> get() = callbackFlow { LectureTableCollector(this@dataFlow)(this) }

fun Lecture.setFavourite(favourite: Boolean) {
    isFavourite = favourite
}
