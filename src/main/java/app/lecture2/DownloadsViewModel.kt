/*
 * Keeps the downloads screen's tab position, search text and filters as preference-backed flows
 * and merges them into one PageConfig stream. It reruns the downloaded-lecture lookup whenever
 * that stream or the catalogue data changes, and puts the result in pendingSelection. Tab and
 * search changes go to the shared PreferenceStore under the DOWNLOADS source.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadsViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {

    private val progress = PreferenceStore.instance!!.downloadsPosition
    private val statusText = PreferenceStore.instance!!.downloadsSearch
    private val itemsMap = PreferenceStore.instance!!.downloadsFilters
    val pendingSelection = MutableStateFlow<Any?>(null)

    override fun getLayoutId() = progress.value
    override fun getTitle() = statusText.value
    /**
     * Returns a new HashMap, so callers can add or drop keys without changing the flow's current
     * map; the lists inside are still the same objects.
     */
    override fun getActiveFilters() = HashMap(itemsMap.value)

    val uiState: Flow<PageConfig> = combine(progress, statusText, itemsMap) { position, search, filters ->
        PageConfig(position, search, filters)
    }

    /**
     * Must stay below uiState: property initialisers and init blocks run in declaration order, so
     * uiState is already built when refreshUi subscribes to it.
     */
    init {
        refreshUi()
    }

    override fun refreshUi() {
        // combine waits until every source has emitted once; seeding dataFlow with an empty set
        // lets the first lookup run from the stored config alone.
        viewModelScope.launch {
            // A newer config (or a change to the catalogue) cancels the lookup still running, so an older result never
            // overwrites a newer one.
            combine(uiState, dataFlow.onStart { emit(emptySet()) }) { config, _ -> config }.collectLatest { config ->
                pendingSelection.value = lectureManager.getDownloadedLectures(config)
            }
        }
    }

    override fun onTabSelected(tab: Int) {
        PreferenceStore.instance!!.setPosition(tab, ScreenSource.DOWNLOADS)
    }

    override fun onSearch(text: String) {
        PreferenceStore.instance!!.setSearch(text, ScreenSource.DOWNLOADS)
    }
}
