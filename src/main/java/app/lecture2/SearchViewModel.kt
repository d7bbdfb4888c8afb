/*
 * Backs the history screen with state kept in PreferenceStore. Tab position, search text and the
 * filter map are read from its flows, and tab and search changes are written back under
 * ScreenSource.HISTORY. searchStateFlow merges the three into a Triple that is emitted again
 * whenever any of them emits. refreshUi, also run from init, launches observePlaylists in
 * viewModelScope, and the getters return the current stored values.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.LecturePlayer
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SearchViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager,
) : BaseLectureViewModel(
    lectureManager,
    playerManager,
    searchManager,
    statsManager,
    application,
    savedStateHandle,
    syncManager
) {
    /**
     * PreferenceStore must already be initialised; a null getInstance() makes construction throw.
     */
    val progressState = PreferenceStore.getInstance()!!.getHistoryPosition()
    val titleState = PreferenceStore.getInstance()!!.getHistorySearch()
    val historyState = PreferenceStore.getInstance()!!.getHistoryFilter()
    val lectureStateFlow: MutableStateFlow<List<Any?>?> = MutableStateFlow(null)
    val searchStateFlow = combine(
        progressState,
        titleState,
        historyState
    ) { position, search, filter -> Triple(position, search, filter) }

    init {
        refreshUi()
    }

    override fun refreshUi() {
        viewModelScope.launch { observePlaylists(this@SearchViewModel) }
    }

    override fun onTabSelected(index: Int) {
        PreferenceStore.getInstance()!!.setPosition(index, ScreenSource.HISTORY)
    }

    override fun onSearch(search: String) = PreferenceStore.getInstance()!!.setSearch(search, ScreenSource.HISTORY)

    /**
     * A copy is returned, so callers that change it do not alter the map held by historyState.
     */
    override fun getActiveFilters() = HashMap(historyState.value)

    override fun getTitle() = titleState.value

    override fun getLayoutId() = progressState.value
}
