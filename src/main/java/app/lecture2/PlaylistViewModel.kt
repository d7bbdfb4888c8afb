package app.lecture2

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LectureManager
import app.player.LecturePlayerManager
import app.player.ListenStatsManager
import app.player.PlaylistManager
import app.player.allPlaylists
import app.player.PreferenceStore
import app.player.ScreenSource
import app.playlist.PlaylistFilter
import com.google.gson.Gson
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * View model for the playlist list screen.
 */
class PlaylistViewModel(
    lectureManager: LectureManager,
    val playListManager: PlaylistManager,
    playerManager: LecturePlayerManager,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsManager,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager,searchManager,statsManager,application,savedStateHandle,syncManager) {

    /**
     * Ids passed in as JSON through the saved state handle.
     */
    private val ids : LongArray? = savedStateHandle.get<String>("ids")?.let{Gson().fromJson(it, LongArray::class.java)}

    /**
     * Playlists exposed by the playlist manager.
     */
    val playlistState = playListManager.privatePlaylists

    /**
     * Playlist items exposed by the playlist manager.
     */
    val playlistItems = playListManager.allPlaylists

    /**
     * Persisted tab position for the playlist list screen.
     */
    val selectedIndex = PreferenceStore.getInstance()!!.playlistPosition

    /**
     * Persisted search text for the playlist list screen.
     */
    val searchText = PreferenceStore.getInstance()!!.playlistSearch

    /**
     * No active sort toggle for the playlist list screen.
     */
    val isSortByName: Boolean get() = false

    /**
     * Playlist host does not expose a player action bar.
     */
    override fun isPlayerEnabled(): Boolean = false

    /**
     * Playlist host does not offer bulk downloads.
     */
    override fun isDownloadEnabled(): Boolean = false

    /**
     * Playlist host keeps sync utilities disabled.
     */
    override fun isSyncEnabled(): Boolean = false

    /**
     * Playlist host does not allow bulk lecture sharing.
     */
    override fun isShareEnabled(): Boolean = false

    /**
     * The playlist list applies no filters, so a fresh empty map is returned each time.
     */
    override fun getActiveFilters(): HashMap<String, Any> = HashMap()

    /**
     * Scroll state of the playlist list.
     */
    val listState = LazyListState(0, 0)

    /**
     * Combines the tab position and search text into the playlist manager's filter.
     */
    val playlistFlow = combine(
        selectedIndex,
        searchText
    ) { position, search -> PlaylistFilter(position, search) }

    /**
     * Runs after playlistFlow is initialised above, so refreshUi can collect it here. Moving this
     * block above that property would leave it null when the collector starts.
     */
    init {
        refreshUi()
    }

    /**
     * Reloads the playlists whenever tab or search state changes.
     */
    override fun refreshUi() {
        // The collector lives in viewModelScope and stops when the view model is cleared. Each
        // call to refreshUi starts another collector alongside any earlier one.
        viewModelScope.launch {
            // collectLatest cancels an unfinished reload when the tab or search changes, so only
            // the newest filter's reload completes. combine waits until both flows have a value.
            playlistFlow.collectLatest{ filter ->
                playListManager.refreshPlaylists(filter)
                // Uses the same filter as refreshPlaylists and runs only after it returns.
                playListManager.loadPrivatePlaylists(filter)
            }
        }
    }

    /**
     * Persists the selected tab position for the playlist list.
     */
    override fun onTabSelected(pos: Int) {
        // Only stores the position and does not reload directly; reloading depends on playlistFlow
        // seeing the stored value. The !! throws if PreferenceStore has no instance.
        PreferenceStore.getInstance()!!.setPosition(pos,ScreenSource.PLAYLIST)
    }

    /**
     * Persists the current search term for the playlist list.
     */
    override fun onSearch(search: String) {
        // Stores the term without reloading; the reload comes through searchText feeding
        // playlistFlow.
        PreferenceStore.getInstance()!!.setSearch(search,ScreenSource.PLAYLIST)
    }

    /**
     * Returns the persisted tab position.
     */
    override fun getLayoutId(): Int
         = selectedIndex.value

    /**
     * Returns the persisted search text.
     */
    override fun getTitle(): String
         = searchText.value

}
