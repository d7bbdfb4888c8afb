package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.melredex.bvks.firebase.SyncManager
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow

/**
 * No-op view model: nothing is loaded, user input is ignored, and every getter returns an empty
 * value or 0.
 */
class StubPlaylistDetailViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {

    /**
     * Left empty, so this view model never loads lectures.
     */
    override fun refreshUi() {}

    override fun onTabSelected(position: Int) {}

    override fun onSearch(search: String) {}

    override fun getActiveFilters(): HashMap<String, Any> {
        return hashMapOf()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getTitle(): String? {
        return ""
    }

    val uiState = MainUiState()

    /** `A`: the donation sheet is due. */
    val A: StateFlow<Boolean> get() = uiState.showDonationDialog

    /** `E`: the donation sheet is due when it was never opened, or last opened [days] or more days ago. */
    fun E(days: Int) {
        val lastOpened = PreferenceStore.instance?.getLastDonationTime() ?: 0L
        if (lastOpened == 0L || System.currentTimeMillis() - lastOpened >= TimeUnit.DAYS.toMillis(days.toLong())) {
            uiState.showDonationDialog.value = true
        }
    }

    /** Back from a screen to the main one: the main screen keeps no state of the screen left. */
    fun onBackNavigated() {}
}
