/*
 * Backs the top lectures screen. The tab position, search text and filters kept in PreferenceStore
 * are merged into one TopPageState flow. Each load takes that flow's current snapshot and passes
 * it to CommandDispatchCoroutine on the IO dispatcher. Construction maps a saved tab index to a
 * PeriodFilter, starts a first load and launches StateUpdateCollector. Tab and search changes are
 * written to PreferenceStore rather than stored here.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.HydrationEngine
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenerStatsTracker
import app.player.PeriodFilter
import app.player.PreferenceStore
import app.player.ScreenSource
import app.player.TopLecturesRepository
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TopLecturesViewModel(
    application: Application,
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    val topLectureManager: TopLecturesRepository,
    syncManager: SyncManager,
    searchManager: HydrationEngine,
    statsManager: ListenerStatsTracker,
    savedStateHandle: SavedStateHandle
) : BaseLectureViewModel(
    lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager
) {
    /**
     * Flows backed by preferences. getTitle, getLayoutId and getActiveFilters read their current
     * values, and topPageState combines them.
     */
    val topPosition = PreferenceStore.instance!!.topPosition
    val topSearch = PreferenceStore.instance!!.topSearch
    val topFilter = PreferenceStore.instance!!.topFilter

    /**
     * Selected period, set in init from the stored tab and exposed read-only through periodFilter.
     */
    val topPageConfig = MutableStateFlow(PeriodFilter.THIS_WEEK)
    val periodFilter: StateFlow<PeriodFilter> = topPageConfig.asStateFlow()
    /**
     * Builds a new TopPageState whenever any of the three flows emits. combine waits until each
     * source has emitted once, so first() in a load waits for all three.
     */
    val topPageState: Flow<TopPageState> = combine(
        topPosition,
        topSearch,
        topFilter,
    ) { layoutId, title, activeFilters ->
        TopPageState(
            lectureType = layoutId,
            searchQuery = title,
            activeFilters = activeFilters,
        )
    }

    /**
     * True from setLoading(true) until the launched dispatch of a load completes.
     */
    private val _isFirstLoading = MutableStateFlow(false)
    val isFirstLoading: StateFlow<Boolean> = _isFirstLoading.asStateFlow()

    val _errorMessage = MutableStateFlow<List<Any?>?>(null)
    val selectedLecture = MutableStateFlow<List<Any?>?>(null)

    val pendingAction = MutableStateFlow<List<Any?>?>(null)

    val showDialog = MutableStateFlow<List<Any?>?>(null)

    val updatedSyncedLecture = MutableStateFlow<List<Any?>?>(null)

    init {
        // Maps the stored tab index to a period: 0 this week, 1 month, 2 last week, 3 last month,
        // any other value ALL. A missing key reads as 0. Every branch starts a load.
        when (PreferenceStore.instance!!.preferences.getInt("top_tab_selection", 0)) {
            1 -> {
                topPageConfig.value = PeriodFilter.MONTH
                loadTopLectures()
            }

            2 -> {
                topPageConfig.value = PeriodFilter.LAST_WEEK
                loadTopLectures()
            }

            3 -> {
                topPageConfig.value = PeriodFilter.LAST_MONTH
                loadTopLectures()
            }

            0 -> {
                topPageConfig.value = PeriodFilter.THIS_WEEK
                loadTopLectures()
            }

            else -> {
                topPageConfig.value = PeriodFilter.ALL
                loadTopLectures()
            }
        }
        // Runs StateUpdateCollector for this view model inside a coroutine tied to viewModelScope,
        // so it stops when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            StateUpdateCollector(this@TopLecturesViewModel)(this)
        }
    }

    /**
     * Sets loading on the caller's thread before launching. It is cleared only after dispatching
     * the current snapshot finishes on IO.
     */
    override fun refreshUi() {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            CommandDispatchCoroutine(topPageState.first(), this@TopLecturesViewModel)()
            setLoading(false)
        }
    }

    override fun onTabSelected(index: Int) {
        PreferenceStore.instance!!.setPosition(index, ScreenSource.TOP_LECTURES)
    }

    override fun onSearch(search: String) {
        PreferenceStore.instance!!.setSearch(search, ScreenSource.TOP_LECTURES)
    }

    /**
     * Same sequence as refreshUi. Every branch of init calls it for the first load.
     */
    fun loadTopLectures() {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            CommandDispatchCoroutine(topPageState.first(), this@TopLecturesViewModel)()
            setLoading(false)
        }
    }

    fun setLoading(loading: Boolean) {
        _isFirstLoading.update { loading }
    }

    override fun getTitle(): String {
        return topSearch.value
    }

    override fun getLayoutId(): Int {
        return topPosition.value
    }

    /**
     * Returns a new shallow HashMap copy, so callers can add or remove keys without mutating
     * topFilter's value. Nested values are still shared.
     */
    override fun getActiveFilters(): HashMap<String, Any> {
        return HashMap(topFilter.value)
    }
}
