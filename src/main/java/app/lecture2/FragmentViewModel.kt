/*
 * Gives a screen its navigation arguments and the player state, and fills in the base view model's
 * abstract members with defaults. At construction it exposes the player's playerState flow and
 * reads two saved-state entries: a "fragmentType" string, which is turned into a ScreenSource, and
 * an "initialPage" int. It then starts SaveIdTokenAction once on viewModelScope. The tab, search
 * and refresh hooks do nothing, there are never any filters, and the layout id and title are fixed
 * at 0 and the empty string.
 */
package app.lecture2

import com.google.gson.b
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.ScreenSource
import com.google.gson.Gson
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.HashMap

class FragmentViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager,playerManager,searchManager,statsManager,application, savedStateHandle, syncManager) {


  /**
   * This is the player's own flow instance, not a copy, so a value written from either side is
   * seen by both.
   */
  val playerState: MutableStateFlow<Boolean>
    val screenSource: ScreenSource?


    val initialPage: Int?

    /** The screen source under the name the main screen's parts read. */
    val fragmentType: ScreenSource? get() = screenSource

    init {
        playerState = playerManager.playerState
        val jsonString = savedStateHandle.get<String>("fragmentType")
        // Only a missing "fragmentType" entry leaves screenSource null, because the cast is
        // non-null and would throw if b returned null.
        screenSource = jsonString?.let { Gson().b(ScreenSource::class.java, it) as ScreenSource }
        // This is null when nothing was saved under "initialPage".
        initialPage = savedStateHandle.get<Int>("initialPage")

        // The token save runs once each time this view model is created, and the action swallows
        // its own exceptions, so a failure here never reaches the caller.
        viewModelScope.launch(qa.Q_2.b) { SaveIdTokenAction()() }

    }

    override fun refreshUi() {
    }

    override fun onTabSelected(index: Int) {
        }


    override fun onSearch(search:String ) {
    }


    /**
     * A new empty map is built on every call, so a caller that changes it changes nothing here.
     */
    override fun getActiveFilters(): HashMap<String, Any> {
        return HashMap()
    }

    override fun getLayoutId() : Int {
        return 0
    }

    override fun getTitle() = ""

}
