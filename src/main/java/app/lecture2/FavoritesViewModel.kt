/*
 * Favorites view model that reads the stored favorites position, search text and filter map from
 * PreferenceStore and exposes them as one combined flow. Tab and search changes are written back
 * under ScreenSource.FAVORITES. Construction calls refreshUi, which starts a LectureStateObserver
 * in viewModelScope. The getters read the current flow values directly.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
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
     * Holds the stored favorites position, which getLayoutId returns as is.
     */
    private val durationFlow = PreferenceStore.instance!!.favoritesPosition
    private val titleFlow = PreferenceStore.instance!!.favoritesSearch
    private val filtersFlow = PreferenceStore.instance!!.favoritesFilter
    val pendingSelection = MutableStateFlow<Any?>(null)

    /**
     * Emits a Triple of position, search and filter map once all three sources have emitted, and
     * again whenever any of them changes.
     */
    val combinedFlow = combine(
        durationFlow,
        titleFlow,
        filtersFlow
    ) { position, search, filterMap ->
        Triple(position, search, filterMap)
    }

    init {
        // Runs after the property initializers above, so the flows already exist when refreshUi
        // starts its observer.
        refreshUi()
    }

    override fun refreshUi() {
        viewModelScope.launch {
            LectureStateObserver(this@FavoritesViewModel).run()
        }
    }

    override fun getLayoutId(): Int = durationFlow.value

    override fun getTitle(): String? = titleFlow.value

    override fun getActiveFilters(): HashMap<String, Any> {
        // Returns a new HashMap, so callers can add or remove keys without changing the map held
        // by the flow.
        return HashMap(filtersFlow.value)
    }

    override fun onTabSelected(tabIndex: Int) {
        PreferenceStore.instance!!.setPosition(tabIndex, ScreenSource.FAVORITES)
    }

    override fun onSearch(search: String) {
        PreferenceStore.instance!!.setSearch(search, ScreenSource.FAVORITES)
    }
}
