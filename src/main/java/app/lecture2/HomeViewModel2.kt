/*
 * Home screen view model built on BaseLectureViewModel. Construction launches a LectureListLoader
 * run in viewModelScope, and each refreshUi call launches another. Tabs, search, filters, layout
 * id and title are left empty or blank.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import com.melredex.bvks.firebase.SyncManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel2 @Inject constructor(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {
    /**
     * Exposes the injected repository as a public property of this subclass.
     */
    val lectureManager11: LectureRepository = lectureManager
    /**
     * Overridden here as a fresh flow that starts as null.
     */
    override val searchResults = MutableStateFlow<LecturesResponse?>(null)

    init {
        // Runs during construction, so a load begins as soon as the view model exists. Later
        // refreshUi calls launch further loads without cancelling earlier ones.
        refreshUi()
    }

    override fun refreshUi() {
        viewModelScope.launch {
            LectureListLoader(this@HomeViewModel2).load()
        }
    }

    override fun onTabSelected(tab: Int) {}
    override fun onSearch(search: String) {}

    /**
     * Returns a new empty map on each call.
     */
    override fun getActiveFilters(): HashMap<String, Any?> {
        return HashMap()
    }

    override fun getLayoutId(): Int = 0

    override fun getTitle(): String = ""
}
