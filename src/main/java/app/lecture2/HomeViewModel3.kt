/*
 * Knowledge-base view model that turns the stored search text and filters into Firestore trigram
 * queries and exposes two paged lists, lectures and search results, each built from an
 * invalidating source factory. Preference flows from the shared store feed the queries, and
 * refreshUi invalidates both factories so their Pagers load fresh sources. Startup launches three
 * coroutines for the player-state, knowledge-load and book-filter-load routines. Search, sharing,
 * favorites, tabs and selection are turned off or left empty.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.player.LecturePlayer
import app.player.PreferenceStore
import app.player.LectureRepository
import app.player.FirestoreDataSourceHolder
import app.player.ListenStatsRepository
import app.player.ScreenSource
import app.lecture2.SearchResultsFactory
import com.melredex.bvks.elasticsearch.ESBooksFilterClass
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeViewModel3(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {

    private val kbLectureManager = lectureManager

    val searchTextFlow = PreferenceStore.instance!!.kbSearch
    val statsFlow = PreferenceStore.instance!!.kbFilter
    val playerFlow = PreferenceStore.instance!!.booksFilter

    val selectedFlow = MutableStateFlow<ESBooksFilterClass?>(null)


    /**
     * Emits a new trigram query whenever either the search text or the knowledge-base filter
     * changes.
     */
    override val searchResults = combine(searchTextFlow, statsFlow) { text, filter ->
        FirestoreQueryByTrigram.createQueryByTrigram(text, filter)
    }

    /**
     * Builds its query from the text alone with an empty filter map, yet still emits again when
     * the books filter changes.
     */
    val statsResults = combine(searchTextFlow, playerFlow) { text, filter ->
        FirestoreQueryByTrigram.createQueryByTrigram(text,emptyMap())

    }



    /**
     * Each call makes a new SearchResultsFactory and invokes it for a fresh paging source;
     * invalidate() invalidates every source this factory has produced.
     */
    val lecturesPager = InvalidatingPagingSourceFactory {
        SearchResultsFactory(
            this,
            SearchResultsFactory.SearchTable.LECTURE_LIST
        )()
    }
    val searchPager = InvalidatingPagingSourceFactory {
        SearchResultsFactory(
            this,
            SearchResultsFactory.SearchTable.SEARCH_RESULTS
        )()
    }

    init {

        viewModelScope.launch {
            PlayerStateCollector()
        }

        viewModelScope.launch {
            KnowledgeLoadCoroutine(this@HomeViewModel3).invoke(this)
        }

        viewModelScope.launch {
            BookFiltersLoadCoroutine(this@HomeViewModel3).invoke(this)
        }

    }

    /**
     * Returns a copy, so callers can edit the map and save it back without mutating the flow's
     * current value.
     */
    override fun getActiveFilters(): HashMap<String, Any> {
        return HashMap(statsFlow.value)
    }


    /**
     * Ten items per page, fetching the next page when within ten items of the end; cachedIn shares
     * loaded pages while viewModelScope lives.
     */
    val pagedLectures = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 10
        ),
        pagingSourceFactory = lecturesPager
    ).flow.cachedIn(viewModelScope)

    val searchState = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 10
        ),
        pagingSourceFactory = searchPager
    ).flow.cachedIn(viewModelScope)

    override fun refreshUi() {
        lecturesPager.invalidate()
        searchPager.invalidate()
    }

    override fun onTabSelected(tab: Int) {

    }

    /**
     * Writes the text to the shared store under the knowledge-base screen instead of keeping it
     * here.
     */
    override fun onSearch(search: String) {
        PreferenceStore.instance!!.setSearch(search, ScreenSource.KNOWLEDGE_BASE)

    }

    override fun getTitle(): String
         = searchTextFlow.value
    override fun getLayoutId(): Int  = 0

    override fun isSearchEnabled() = false
    override fun isShareEnabled() = false
    override fun isFavoritesEnabled() = false
    override fun clearSelection() {

    }
}
