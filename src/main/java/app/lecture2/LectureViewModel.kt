/*
 * Drives the bhajan lecture list from three preference-backed flows: tab position, search text and
 * filters. User actions write to those preferences, and a paging source factory supplies pages of
 * 20 that are cached in the view model scope; invalidating the factory reloads the list. While
 * deep search is on, tabs 3, 4 and 9 to 12 fall back to tab 0 and five filter keys are cleared.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.player.DispatchingAction
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for the bhajan lectures list.
 * Manages lecture loading, search, filters, and pagination.
 */
class LectureViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,

    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager,
    playerManager, searchManager, statsManager, application ,
    savedStateHandle,
    syncManager
    ){

    /**
     * These are the three preference flows for the bhajan screen, and the setters below write to
     * the matching one.
     */
    private val typeState      = PreferenceStore.instance!!.bhajanPosition
    val searchQueryState = PreferenceStore.instance!!.bhajanSearch
    private val filtersState     = PreferenceStore.instance!!.bhajanFilter

    /**
     * Emits a triple whenever any of the three changes, once all three have emitted at least once.
     */
    val combinedState = combine(
        typeState,
        searchQueryState,
        filtersState
    ) { type, query, filters ->
        Triple(type, query, filters)
    }

    // ==================================================
    // PAGING FACTORY
    // ==================================================
    val refresher = InvalidatingPagingSourceFactory(
        DispatchingAction(this)
    )

    /**
     * Pages of 20 with a prefetch distance of 20; cachedIn shares the loaded pages among
     * collectors while the view model scope lives.
     */
    val pagedLectures =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20
            ),
            pagingSourceFactory = refresher
        ).flow
            .cachedIn(viewModelScope)

    // ==================================================
    // INIT
    // ==================================================
    init {
        // When deep search is already on at creation, the five keys handled in resetFilters are
        // dropped and tabs 3, 4 and 9 to 12 switch to tab 0.
        if (PreferenceStore.instance!!.deepSearchFlow.value) {
            resetFilters()

            if (layoutId == 3 || layoutId == 4 ||
                layoutId == 9 || layoutId == 10 || layoutId == 11 || layoutId == 12) {
                onTabSelected(0)
                updateHomeVisibility()
            }
        }

        // Each observer runs in its own coroutine, so none waits for another to finish.
        viewModelScope.launch {
            observeType()
        }

        viewModelScope.launch {
            observeFilters()
        }

        viewModelScope.launch {
            observeSearch()
        }
        // Triggers the first load by invalidating the paging source factory.
        refreshUi()
    }

    override fun refreshUi() {
        refresher.invalidate()
    }

    // ==================================================
    // DEEP SEARCH
    // ==================================================
    override fun onPlayerStateChanged(playing: Boolean) {
        // Deep search follows the player state, turning on when playing is true and off otherwise.
        PreferenceStore.instance!!.setDeepSearchEnabled(playing)

        if (playing &&
            (layoutId == 3 || layoutId == 4 ||
                    layoutId == 9 || layoutId == 10 || layoutId == 11 || layoutId == 12)) {
            onTabSelected(0)
        }

        if (playing) {
            resetFilters()

            // A copy of the home filters is passed rather than the preference's own map.
            val homeFilters = HashMap(PreferenceStore.instance!!.homeFilter.value)

            applyFilters(homeFilters , ScreenSource.HOME)

            updateHomeVisibility()
        }
    }

    // ==================================================
    // USER ACTIONS
    // ==================================================
    override fun onTabSelected(type: Int) {
        PreferenceStore.instance!!.setPosition(type,ScreenSource.BHAJAN)
    }

    override fun onSearch(search: String) {
        PreferenceStore.instance!!.setSearch(search,ScreenSource.BHAJAN)
    }

    // ==================================================
    // FILTERS
    // ==================================================
    fun resetFilters() {
        val filters = getActiveFilters()

        // Returns early, writing and reloading nothing, when none of Translation, Type, Length,
        // Completed or Tags is present; any other keys are always kept.
        if (filters.isEmpty() || (!filters.containsKey("Translation")
            && !filters.containsKey("Type")
                    && !filters.containsKey("Length")
                    && !filters.containsKey("Completed")
                    && !filters.containsKey("Tags")) ){
                return
            }

        filters.remove("Translation")
        filters.remove("Type")
        filters.remove("Length")
        filters.remove("Completed")
        filters.remove("Tags")

        // getActiveFilters returns a copy, so the removals only take effect once this write stores
        // the map.
        PreferenceStore.instance!!.setFilter(filters,ScreenSource.BHAJAN)

        clearAndReload()
    }

    /**
     * A fresh copy on each call, so callers can change it without altering the flow's value.
     */
    override fun getActiveFilters(): HashMap<String, Any> =
        HashMap(filtersState.value)

    // ==================================================
    // UI BINDING
    // ==================================================
    override fun getLayoutId(): Int
         {
            // Tabs 3, 4 and 9 to 12 fall back to tab 0 while deep search is on
            if (PreferenceStore.instance!!.deepSearchFlow.value &&
                (typeState.value == 3 || typeState.value == 4 ||
                        typeState.value == 9 || typeState.value == 10 || typeState.value == 11 || typeState.value == 12)) {
                // Besides returning 0, this also stores tab 0 through onTabSelected and updates
                // home visibility.
                onTabSelected(0)
                updateHomeVisibility()
                return 0
            }
            return typeState.value
        }

    override fun getTitle(): String
         = searchQueryState.value

}
