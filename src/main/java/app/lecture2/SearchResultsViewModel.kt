/*
 * Drives the transcript search screen for one lecture. The lecture id, encoded title and encoded
 * search text come from SavedStateHandle. Construction launches LectureLoader once and starts a
 * transcript search through refresh. Each refresh cancels the tracked TranscriptSearchLoader job
 * before launching a new one, and both onSearch and refreshSelection go through refresh. Screen
 * state lives in the MutableStateFlow fields, all of which start as null.
 */
package app.lecture2

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.Lecture
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchResultsViewModel @Inject constructor(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {
    val lectureManager12: LectureRepository = lectureManager
    val lecturePlayer: LecturePlayer = playerManager
    /**
     * Throws at construction if the "search" argument is missing. Uri.decode turns an encoded
     * value such as "a%20b" into "a b".
     */
    var searchQuery: String = Uri.decode(savedStateHandle.get<String>("search")!!)
    var lecture: Lecture? = null
    var lastSearch: String? = null

    val lectureTitle = Uri.decode(savedStateHandle.get<String>("title")!!)
    /** The title as the result's top bar shows it (ScreenContentLambda kind 3). */
    val titleText: String get() = lectureTitle
    /**
     * Also required: a missing "id" throws.
     */
    val lectureId = savedStateHandle.get<Int>("id")!!

    /**
     * Throws if PreferenceStore.instance is still null.
     */
    val settingsFlow = PreferenceStore.instance!!.showTimestamp

    val downloadState = MutableStateFlow<LectureDownload?>(null)
    val playerState = MutableStateFlow<PlayerManager?>(null)
    val suggestState = MutableStateFlow<SuggestReviewViewState?>(null)
    val statsState = MutableStateFlow<Int?>(null)
    val transcriptState = MutableStateFlow<List<Pair<Long, String>>?>(null)
    val highlightedChunks = MutableStateFlow<List<AnnotatedString>?>(null)
    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            LectureLoader(this@SearchResultsViewModel).load()
        }
        // LectureLoader runs in its own untracked launch, so refresh never cancels it.
        refresh()
    }

    fun refresh() {
        // Cancels the previous search job before replacing the reference, so no earlier job is
        // left running without a handle.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            TranscriptSearchLoader(this@SearchResultsViewModel).load()
        }
    }

    override fun refreshUi() {}
    override fun getTitle(): String = searchQuery
    override fun getActiveFilters(): HashMap<String, Any?> {
        return HashMap()
    }

    override fun getLayoutId(): Int = 0
    override fun onTabSelected(tab: Int) {}
    override fun onSearch(search: String) {
        // Stores the new text first, because getTitle returns searchQuery.
        searchQuery = search
        refresh()
    }

    /** The transcript part last tapped (its annotation tag), which the transcript marks. */
    var currentVideoId: String? = null

    /** Plays lecture [lectureId] from [position] (a tapped transcript line's time). */
    fun playAudioAt(lectureId: Long, position: Long) {
        // Fully qualified because the imported app.player.LecturePlayer would otherwise claim the
        // name. The call returns at once.
        viewModelScope.launch { app.lecture2.LecturePlayer(this@SearchResultsViewModel, lectureId, position).play() }
    }

    /** Marks the tapped part: the transcript search runs again. */
    fun refreshSelection() = refresh()
}
