/*
 * Shows the lectures of one playlist, public or private, and lets the user remove lectures from
 * it. Tab position, search text and filters are kept in PreferenceStore under the PLAYLIST_DETAIL
 * source and read back as flows. Removing a lecture updates the Firestore document and the cached
 * playlists in PlaylistRepository, then reloads through refreshUi. isPublic and playlistId must be
 * set before lectures are selected, because they choose which collection and which document are
 * changed.
 */
package app.lecture2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import app.player.FirestoreDataSourceHolder
import app.player.LectureActions
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PlaylistRepository
import app.player.PlaylistRepository2
import app.player.PreferenceStore
import app.player.ScreenSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PlaylistDetailViewModel(
    lectureManager: LectureRepository,
    val playListManager: PlaylistRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {

    /**
     * Chooses between the public and private Firestore collections and cached lists in
     * onLectureSelected. When true, it also allows background play.
     */
    var isPublic = false
    val lectureCountState = PreferenceStore.instance!!.playlistDetailPosition
    val titleState = PreferenceStore.instance!!.playlistDetailSearch
    val detailsState = PreferenceStore.instance!!.playlistDetailFilter
    /**
     * Emits a new PageConfig whenever any of the three preference flows changes.
     */
    val combinedState = combine(
        lectureCountState,
        titleState,
        detailsState
    ) { position, search, filters -> PageConfig(position, search, filters) }
    val playlistsState = MutableStateFlow<List<Lecture>>(emptyList())
    val playlistsFlow: StateFlow<List<Lecture>> = playlistsState

    /**
     * Starts the first load as soon as the view model is built.
     */
    init {
        refreshUi()
    }

    /**
     * Firestore document id of the shown playlist. It is also compared with each cached playlist's
     * listID, case-sensitively.
     */
    var playlistId = ""

    override fun refreshUi() {
        viewModelScope.launch { loadLectures() }
    }

    /**
     * Selecting a lecture removes it from this playlist: remotely with arrayRemove, then in the
     * matching cached list.
     */
    override fun onLectureSelected(lecture: Lecture) {
        if (isPublic) {
            val lectureId = lecture.id
            // LectureActions runs with the fetched document. The second argument is 0 here and 1
            // in the private branch.
            PlaylistRepository2.playlistsCollection.document(playlistId).get().addOnSuccessListener(OnSuccessListener(LectureActions(playlistId, 0)::invoke))
            // arrayRemove deletes every copy of the id from the remote array and does nothing if
            // the id is absent.
            PlaylistRepository2.playlistsCollection.document(playlistId).update("lectureIds", FieldValue.arrayRemove(lectureId))
            val playlistList = playListManager.playlists.value.toMutableList()
            var indexedValue: Playlist? = null
            // If several playlists match, the last one wins.
            for (playlist in playlistList) {
                if (playlist.listID.equals(playlistId, false)) indexedValue = playlist
            }
            if (indexedValue != null) {
                // The playlist is removed and added again, so it moves to the end of the list.
                playlistList.remove(indexedValue)
                val lectureIds = indexedValue.lectureIds?.toMutableList()
                // Only the first local copy is removed. The count drops by one either way: 5
                // becomes 4, and a null count becomes -1.
                lectureIds?.remove(lectureId)
                indexedValue.lectureIds = lectureIds
                indexedValue.lectureCount = (indexedValue.lectureCount ?: 0) - 1
                playlistList.add(indexedValue)
                // Clear first, then publish the updated list
                playListManager.playlistsState.value = emptyList()
                playListManager.playlistsState.value = playlistList
            }
        } else {
            val lectureId = lecture.id
            PlaylistRepository2.privatePlaylistsCollection.document(playlistId).get().addOnSuccessListener(OnSuccessListener(LectureActions(playlistId, 1)::invoke))
            PlaylistRepository2.privatePlaylistsCollection.document(playlistId).update("lectureIds", FieldValue.arrayRemove(lectureId))
            val playlistList = playListManager.privatePlaylists.value.toMutableList()
            var indexedValue: Playlist? = null
            for (playlist in playlistList) {
                if (playlist.listID.equals(playlistId, false)) indexedValue = playlist
            }
            if (indexedValue != null) {
                playlistList.remove(indexedValue)
                val lectureIds = indexedValue.lectureIds?.toMutableList()
                lectureIds?.remove(lectureId)
                indexedValue.lectureIds = lectureIds
                indexedValue.lectureCount = (indexedValue.lectureCount ?: 0) - 1
                playlistList.add(indexedValue)
                // Clear first, then publish the updated list
                playListManager.privatePlaylistsState.value = emptyList()
                playListManager.privatePlaylistsState.value = playlistList
            }
        }
        refreshUi()
    }

    override fun onTabSelected(position: Int) {
        PreferenceStore.instance!!.setPosition(position, ScreenSource.PLAYLIST_DETAIL)
    }

    override fun onSearch(search: String) {
        PreferenceStore.instance!!.setSearch(search, ScreenSource.PLAYLIST_DETAIL)
    }

    override fun canPlayInBackground(): Boolean {
        // Kotlin's nullable equals returns true when both sides are null. So with no signed-in
        // user and a missing playlist or author email, this also returns true.
        return isPublic || FirebaseAuth.getInstance().currentUser?.email.equals(playListManager.findPlaylist(playlistId)?.authorEmail, false)
    }

    override fun getActiveFilters(): HashMap<String, Any> {
        // Returns a copy, so callers cannot change the map held in the preference state.
        return HashMap(detailsState.value)
    }

    /**
     * Returns the stored tab position as the layout id.
     */
    override fun getLayoutId(): Int {
        return lectureCountState.value
    }

    override fun getTitle(): String? {
        return titleState.value
    }
}
