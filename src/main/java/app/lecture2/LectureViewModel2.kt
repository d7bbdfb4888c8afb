/*
 * Holds the state for one banner entry's lecture list. The entry id comes from the saved state,
 * and historyState and titleState are filled as LoadLecturesJob collects the playlists flow. A
 * Room invalidation observer on lecture_table is registered in init and removed in onCleared. The
 * base class's title, layout, filter, tab and search hooks return empty or zero results or do
 * nothing.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.LecturePlayer
import app.player.ListenStatsRepository
import app.ui.ListPosition
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LectureViewModel2(
    lectureManager: LectureRepository, playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder, statsManager: ListenStatsRepository,
    application: Application, savedStateHandle: SavedStateHandle,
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
     * The "id" argument must be present; if it is missing, creating the view model throws.
     */
    val lectureId = savedStateHandle.get<String>("id")!!
    val progressState = MutableStateFlow(ListPosition(0, 0))
    val titleState = MutableStateFlow<List<Any?>?>(null)
    val historyState = MutableStateFlow<BannerListModelItem?>(null)
    private val database2 = AppDatabase.getInstance(application, viewModelScope)
    private val lectureObserver = LectureTableObserver(this,lectureManager, arrayOf("lecture_table"))

    init {
        database2.invalidationTracker.addObserver(lectureObserver)
        viewModelScope.launch { LoadLecturesJob(this@LectureViewModel2, lectureManager).run() }
    }

    override fun getTitle(): String = ""

    override fun getLayoutId(): Int = 0

    override fun getActiveFilters(): HashMap<String, List<String>> = HashMap()

    override fun refreshUi() {}

    override fun onTabSelected(index: Int) {}

    override fun onSearch(search: String) {}

    /**
     * Removing the observer before super.onCleared stops the database from keeping a reference to
     * this cleared view model.
     */
    override fun onCleared() {
        database2.invalidationTracker.removeObserver(lectureObserver)
        super.onCleared()
    }
}
