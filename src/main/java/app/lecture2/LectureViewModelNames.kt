package app.lecture2

import a9.b_2
import app.player.LectureRepository
import app.player.PreferenceStore
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

// The bhajan list's observers, which its init starts: a new request (sort, search text, filters)
// reloads the pages, as does a new search text; turning deep search on or off reloads them when
// there is a search text (the Java coroutines ListLoad/ListQuery/ListFilterCoroutine).
@Suppress("UNCHECKED_CAST")
suspend fun LectureViewModel.observeType() =
    combinedState.map { (sort, search, filters) -> b_2(sort, search, filters) }
        .collectLatest(ListLoadCoroutine(this, null) as suspend (b_2) -> Unit)

suspend fun LectureViewModel.observeFilters() = ObserveStateAction(this)()

@Suppress("UNCHECKED_CAST")
suspend fun LectureViewModel.observeSearch() =
    searchQueryState.collectLatest(ListQueryCoroutine(this, null) as suspend (String) -> Unit)

/** The deep-search flag, which decides whether a search text goes to the search API. */
val LectureViewModel.listFilter: StateFlow<Boolean> get() = PreferenceStore.instance!!.deepSearchFlow

// What a list's pager source (DispatchingAction kinds 20 and 21) reads: the sort, search text and
// filters, the deep-search flag, the repository, and for the bhajan list the categories it is
// limited to.
fun BaseLectureViewModel.sortType(): Int = getLayoutId()
fun BaseLectureViewModel.searchText(): String = getTitle() ?: ""
fun BaseLectureViewModel.filterMap(): HashMap<String, List<String>> = PageConfig(0, "", getActiveFilters()).filters
val BaseLectureViewModel.filterEnabled: StateFlow<Boolean> get() = PreferenceStore.instance!!.deepSearchFlow
val BaseLectureViewModel.repository: LectureRepository get() = lectureManager
val LectureViewModel.selection: BhajanCategories get() = BhajanCategories(bhajanCategoriesState)

/** The categories the bhajan list shows. */
class BhajanCategories(val items: StateFlow<List<String>>)

// SearchStateCollector reads the request under other names and loads by its sort: every load is
// the pager's reload, which reads the sort, search text and filters itself.
val Triple<Int, String, HashMap<String, Any>>.layout: Int get() = first
val Triple<Int, String, HashMap<String, Any>>.search: String get() = second
val Triple<Int, String, HashMap<String, Any>>.activeFilters: HashMap<String, Any> get() = third
/** The request holds no month: the month load takes its default. */
val Triple<Int, String, HashMap<String, Any>>.month: Int? get() = null
fun LectureViewModel.loadAudios(force: Boolean, query: String, filterMap: HashMap<String, Any>) = refreshUi()
fun LectureViewModel.loadLectures(force: Boolean, query: String, filterMap: HashMap<String, Any>) = refreshUi()
fun LectureViewModel.loadYrscForMonth(month: Int) = refreshUi()

// The year shown beside the bhajan list's search (SubtitleCollector): the last of the years on
// offer, or this year; nothing offers years yet.
val LectureViewModel._availableYears: StateFlow<List<Int>?> get() = availableYears
private val availableYears = MutableStateFlow<List<Int>?>(null)
val LectureViewModel._yearFlow: MutableStateFlow<String> get() = shownYear
private val shownYear = MutableStateFlow("")

object DateTimeUtils {
    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}

fun LectureViewModel.getFilters(): HashMap<String, Any> = getActiveFilters()

// The lecture list's items (LectureUiUtils.lectureListScreen).
val LectureViewModel.itemsFlow: StateFlow<List<com.melredex.bvks.model.Lecture>> get() = lecturesState
