/*
 * Drives the home screen from three PreferenceStore flows: the selected tab, the search text and
 * the filter map. These are combined into homeState, while a paging source factory built from this
 * view model feeds combinedState in pages of 20. Bhajan mode follows the player. When it is on, at
 * construction or when playback starts, tabs 3, 4, 9, 10, 11 and 12 are sent back to tab 0 and the
 * Translation, Type, Length, Completed and Tags filters are dropped. The init block also starts
 * the collectors and, for a signed-in user only, a Firestore listener.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import H3.a
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import app.player.FirestoreDataSourceHolder
import app.player.HomePagingSourceFactory
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import app.player.SnapshotListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.HashMap

class HomeViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager,playerManager,searchManager,statsManager,application, savedStateHandle, syncManager) {


    /**
     * getLayoutId reads this flow as the current tab index.
     */
    val _section = PreferenceStore.instance!!.homeTab


    val _title = PreferenceStore.instance!!.homeSearch


     /**
      * getActiveFilters copies this filter map, and removeLanguageFilters prunes that copy.
      */
     val playlists  = PreferenceStore.instance!!.homeFilters


    val pagerState = LazyListState(0, 0)

    val scrollState = LazyGridState(0, 0)

    /**
     * homeState emits again whenever any of the three preference flows emits, using
     * HomeStateCombiner.
     */
    val homeState = combine(_section, _title, playlists, HomeStateCombiner())

    /**
     * androidx's InvalidatingPagingSourceFactory keeps track of the paging sources it creates from
     * the wrapped HomePagingSourceFactory.
     */
    val pager = InvalidatingPagingSourceFactory(HomePagingSourceFactory(this))

         /**
          * The PagingConfig gives a page size of 20 and a prefetch distance of 20, and the result
          * is tied to viewModelScope.
          */
         val combinedState = H3.C_2.a(
            H3.c0_2(H3.F0_2(pager, null), null, PagingConfig(20, 20)).f,
            viewModelScope
        )



    override fun refreshUi() {
        pager.a()
    }



    init {
        // bhajanMode is read once here. The tab reset itself happens inside getLayoutId, which for
        // the listed tabs selects tab 0, refreshes and returns 0.
        if (PreferenceStore.instance!!.bhajanMode.value) {
            removeLanguageFilters()
            // Reset to the first tab when one of these tabs is selected
            if ( getLayoutId() == 3 || getLayoutId() == 4 || getLayoutId() == 9 ||
                getLayoutId() == 10 || getLayoutId() == 11 || getLayoutId() == 12) {
                onTabSelected(0)
                refreshData()

          }
        }

        // The settings/showBanner document is watched only when a user is signed in at
        // construction.
        if (FirebaseAuth.getInstance().currentUser != null)
         FirebaseFirestore.getInstance().collection("settings").document("showBanner")
            .addSnapshotListener(SnapshotListener(lectureManager, 0))

        // These collectors run concurrently and are cancelled together with viewModelScope.
        viewModelScope.launch { this@HomeViewModel.CombinedStateCollector() }
        viewModelScope.launch { this@HomeViewModel.OptionsCollector() }
        viewModelScope.launch { this@HomeViewModel.TitleCollector() }
        // The list follows the lecture table: a sync, the live listener's lectures and the user's own changes
        viewModelScope.launch { collectItinerary() }
    }



    override fun onPlayerStateChanged(isPlaying: Boolean) {
        // Bhajan mode is set first because the getLayoutId calls below read it.
        PreferenceStore.instance!!.setBhajanMode(isPlaying)

        if (isPlaying) {
            if ( getLayoutId() == 3 || getLayoutId() == 4 || getLayoutId() == 9 ||
                getLayoutId() == 10 || getLayoutId() == 11 || getLayoutId() == 12) {
                onTabSelected(0)
            }
        }


        if (isPlaying) {
            removeLanguageFilters()
            // On play, a copy of the bhajan filter map is applied under ScreenSource.BHAJAN and
            // then the data is reloaded. When playback stops, only bhajan mode is cleared, and the
            // tab and filters stay as they were.
            applyFilters(HashMap<String, Any>(PreferenceStore.instance!!.bhajanFilters.value), ScreenSource.BHAJAN)
            refreshData()

        }
    }



    override fun onTabSelected(index: Int) {
      PreferenceStore.instance!!.setSelectedTab(index,ScreenSource.HOME)
    }


    override fun onSearch(search: String) {
        PreferenceStore.instance!!.setSearchQuery(search,ScreenSource.HOME)
    }


    /**
     * This method works on a copy and saves and reloads only when at least one of the five keys is
     * present. For example, {Tags, Language} becomes {Language}, is saved under HOME and is
     * reloaded, while {Language} alone causes no write and no reload.
     */
    fun removeLanguageFilters() {
        val currentSet = getActiveFilters()
        if (currentSet.isEmpty()) return

        // List of filters to remove
        val filtersToRemove = listOf(
            "Translation",
            "Type",
            "Length",
            "Completed",
            "Tags"
        )

        // Check if any of the target filters exist
        val hasAnyFilterToRemove = filtersToRemove.any { currentSet.containsKey(it) }

        if (hasAnyFilterToRemove) {
            // Remove all target filters
            currentSet.remove("Translation")
            currentSet.remove("Type")
            currentSet.remove("Length")
            currentSet.remove("Completed")
            currentSet.remove("Tags")

            PreferenceStore.instance!!.setFilters(currentSet,ScreenSource.HOME)
           clearAndReload()
        }

    }
    override fun getActiveFilters(): HashMap<String, Any> {
        // The copy keeps the removals made in removeLanguageFilters out of the flow's own map
        // until setFilters writes the result.
        return  HashMap<String, Any>(playlists.value)
    }

    override fun getLayoutId() : Int {
        // Reading the layout id can have side effects. In bhajan mode, tab 9 selects tab 0,
        // refreshes the data and returns 0. Otherwise the value is returned as it stands, so tab 5
        // returns 5.
        if (PreferenceStore.instance!!.bhajanMode.value) {
            if ( _section.value == 3 || _section.value == 4 || _section.value == 9 ||
                _section.value == 10 || _section.value == 11 || _section.value == 12) {
               onTabSelected(0)
                refreshData()
                return 0
            }
        }
        return _section.value
    }

    override fun getTitle() = _title.value

}
