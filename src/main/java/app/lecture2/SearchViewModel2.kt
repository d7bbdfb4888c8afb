/*
 * Search screen view model that holds three history lists as nullable StateFlows: recent, deep and
 * KB searches. Construction starts SearchHistoryLoader, which fills them from the search_history
 * table. Every other hook is left empty or blank.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import com.melredex.bvks.firebase.SyncManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SearchViewModel2 @Inject constructor(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {
    /**
     * Exposes the injected holder publicly so that SearchHistoryLoader, an extension function, can
     * reach its dataSource.
     */
    val searchManager2: FirestoreDataSourceHolder = searchManager
    /**
     * Stays null until the loader writes a result.
     */
    val recentSearches = MutableStateFlow<SearchHistory?>(null)
    val deepSearches = MutableStateFlow<SearchHistory?>(null)
    val kbSearches = MutableStateFlow<SearchHistory?>(null)

    init {
        // Returns at once. The flows stay null until the launched coroutine sets them.
        SearchHistoryLoader()
    }

    override fun refreshUi() {}
    override fun getTitle(): String = ""
    override fun getActiveFilters(): HashMap<String, Any?> {
        return HashMap()
    }

    override fun getLayoutId(): Int = 0
    override fun onTabSelected(tab: Int) {}
    override fun onSearch(search: String) {}
}
