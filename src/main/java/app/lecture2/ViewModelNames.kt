package app.lecture2

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import app.download.TranscriptUtils
import app.player.FirestoreDataSourceHolder
import com.melredex.bvks.elasticsearch.SuggestEditModel
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import app.search.BookSearchParams
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import app.model.ScreenEvent
import kotlinx.coroutines.flow.flow

/*
 * The names the view models call on the preference store, the repository and the sync manager for
 * members those classes hold under other names.
 */

// The sort option of a list is its stored position: the sort menu selects it with onTabSelected
// and checks it with getLayoutId.
val PreferenceStore.homeTab: StateFlow<Int> get() = homePosition
val PreferenceStore.homeSortState: StateFlow<Int> get() = homePosition
val PreferenceStore.bhajanSortState: StateFlow<Int> get() = bhajanPosition
val PreferenceStore.homeFilters: StateFlow<HashMap<String, Any>> get() = homeFilter
val PreferenceStore.bhajanFilters: StateFlow<HashMap<String, Any>> get() = bhajanFilter
val PreferenceStore.downloadsFilters: StateFlow<HashMap<String, Any>> get() = downloadsFilter
fun PreferenceStore.setSortOption(option: Int, screen: ScreenSource) = setPosition(option, screen)
fun PreferenceStore.setSelectedTab(tab: Int, screen: ScreenSource) = setPosition(tab, screen)
fun PreferenceStore.setSearchQuery(query: String, screen: ScreenSource) = setSearch(query, screen)
fun PreferenceStore.setFilters(filters: HashMap<String, Any>, screen: ScreenSource) = setFilter(filters, screen)

// Bhajan mode and deep search are one flag: on, the local-only filters and sorts are dropped.
val PreferenceStore.bhajanMode: StateFlow<Boolean> get() = deepSearchFlow
fun PreferenceStore.setBhajanMode(enabled: Boolean) = setDeepSearchEnabled(enabled)

/** The app keeps no offline mode setting: lists always show. */
val PreferenceStore.offlineModeState: StateFlow<Boolean> get() = offlineMode
private val offlineMode = MutableStateFlow(false)

/** The list or grid view setting. */
fun PreferenceStore.getViewSettings(): Boolean = showGrid.value

/** The bhajan categories read once from `bhajans_categories`. */
var PreferenceStore.bhajanCategoryList: List<String>
    get() = bhajanCategories
    set(value) { bhajanCategories = value }
private var bhajanCategories: List<String> = emptyList()

val PreferenceStore.gson: Gson get() = storeGson
private val storeGson = Gson()

/** The time the donation prompt was last shown. */
fun PreferenceStore.lastListenTime(): Long = getLastDonationTime()

// The repository's names for the lists' refresh and edits.
val LectureRepository.showRecentState: StateFlow<Boolean> get() = PreferenceStore.instance!!.showRecentPlayed

/** Every lecture in the catalogue, read when collected. */
val LectureRepository.lecturesFlow: Flow<List<Lecture>>
    get() = flow { emit(lectureDao.selectAll("SELECT * FROM lecture_table ORDER BY date DESC").filterNotNull()) }

/** Reloads what the lists show beside the catalogue rows (Room invalidates the rows itself): the banners. */
suspend fun LectureRepository.fetchContents() {
    reloadBanners()
}

suspend fun LectureRepository.loadMore() = fetchContents()

suspend fun LectureRepository.updateCompleted(lectures: List<Lecture>, completed: Boolean) =
    setLecturesCompleted(lectures, completed)

/** Deletes the lectures' rows; with [includeListens] their local play counts go too. */
suspend fun LectureRepository.deleteLecture(lectures: List<Lecture>, includeListens: Boolean) {
    for (lecture in lectures) lectureDao.deleteLecture(lecture)
    if (includeListens) PreferenceStore.instance!!.removeLectureHits(lectures.mapNotNull { it.documentPath })
}

@Suppress("UNCHECKED_CAST")
suspend fun LectureRepository.findByMediaUrl(mediaUrl: String): List<Lecture>? =
    (getLecturesByMediaUrl(mediaUrl) as List<Lecture?>?)?.filterNotNull()

suspend fun LectureRepository.updateLecture(lecture: Lecture) = lectureDao.updateLecture(lecture)

/** Search results pushed by the data source; it pushes none. */
val FirestoreDataSourceHolder.results: Flow<Any?> get() = emptyFlow()

/** The calendar day of a time, as the streak check compares days (AppHelpers.formatDate). */
object StreakDays {
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}

// The player's queue under the names the queue update uses.
val LecturePlayer.exoPlayer: MediaController? get() = mediaController
fun LecturePlayer.toMediaItem(lecture: Lecture): MediaItem = buildMediaItem(lecture)

/** The recently played lectures, in play order. */
typealias LecturesResponse = List<Lecture>

/** The rows of one kind of search history, newest first. */
typealias SearchHistory = List<ScreenEvent>

/** The values of a nullable flow once set (the merged flow operator's kind 5). */
fun <T : Any> FilterFlowWrapper(flow: Flow<T?>, kind: Int): Flow<T> = flow.filterNotNull()

val LecturePlayer.playerState: MutableStateFlow<Boolean> get() = isPlayingState

var PreferenceStore.language: String
    get() = getLanguage()
    set(value) = setLanguage(value)

/** A list's sort, search text and filters, as the repository's queries take them. */
typealias PageConfig = BookSearchParams
typealias LectureQuery = BookSearchParams

/** A list's stored sort, search and filters; a filter holds a list of values. */
fun PageConfig(sort: Int, search: String, filters: Map<String, Any?>): PageConfig =
    BookSearchParams(sort, search, HashMap(filters.mapValues { (key, value) -> (value as? List<*>)?.map { it.toString() } ?: listOfNotNull(value?.toString()) }))

fun PreferenceStore.getHistoryPosition(): StateFlow<Int> = historyPosition
fun PreferenceStore.getHistorySearch(): StateFlow<String> = historySearch
fun PreferenceStore.getHistoryFilter(): StateFlow<HashMap<String, Any>> = historyFilter

/** The transcript fetched for a lecture. */
typealias LectureDownload = TranscriptDataClass
typealias PlayerManager = LecturePlayer
/** A suggested transcript edit under review. */
typealias SuggestReviewViewState = SuggestEditModel

// The transcript's pages and the page holding the first search hit.
fun TranscriptUtils.splitForHighlight(currentTimestamp: String?, transcript: List<Pair<Long, String>>) =
    buildPages(currentTimestamp, transcript)
fun TranscriptUtils.findHighlightedChunkIndex(transcript: List<Pair<Long, String>>) = findHighlightPage(transcript)

fun LecturePlayer.isPlaying(): Boolean = isPlayingState.value
val LecturePlayer.player: MediaController? get() = mediaController

/** The top-lectures list's sort, search text and filters. */
typealias TopPageState = BookSearchParams

fun TopPageState(lectureType: Int, searchQuery: String, activeFilters: Map<String, Any?>): TopPageState =
    PageConfig(lectureType, searchQuery, activeFilters)
