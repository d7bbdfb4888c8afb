/*
 * Keeps a lecture list in a state flow and refills it from settings sync results. refreshUi, which
 * also runs once at construction, launches ObserveLecturesAction, and that action writes the
 * loaded lectures into lectures. The tab, search, filter, layout and title members are fixed
 * defaults.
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
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.HashMap

class LecturesViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager,playerManager,searchManager,statsManager,application, savedStateHandle, syncManager) {
    /**
     * null means nothing has been loaded yet, which is different from an empty result.
     */
    val lectures= MutableStateFlow<List<Lecture>?>(null)

    init {
           refreshUi()
    }


    override fun refreshUi() {
            // Each call starts a separate collecting coroutine on viewModelScope.
            viewModelScope.launch { ObserveLecturesAction(this@LecturesViewModel)() }
    }

    override fun onTabSelected(index: Int) {
    }

    override fun onSearch(search:String) {

    }

    override fun getActiveFilters(): HashMap<String, Any> {
        return HashMap()
    }

    override fun getLayoutId() : Int {
        return 0
    }

    override fun getTitle() = ""

}
