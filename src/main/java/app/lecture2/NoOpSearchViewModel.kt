/*
 * Concrete BaseLectureViewModel that adds no behaviour of its own. Every overridden hook is empty,
 * the title is blank, the filters are a fresh empty map and the layout id is 0. It starts no work
 * at construction, so only base-class behaviour applies.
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

@HiltViewModel
class NoOpSearchViewModel @Inject constructor(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {
    override fun refreshUi() {}
    override fun getTitle(): String = ""
    /**
     * Returns a new map on each call, so callers may change it freely.
     */
    override fun getActiveFilters(): HashMap<String, Any?> {
        return HashMap()
    }

    override fun getLayoutId(): Int = 0
    override fun onTabSelected(tab: Int) {}
    override fun onSearch(search: String) {}
}
