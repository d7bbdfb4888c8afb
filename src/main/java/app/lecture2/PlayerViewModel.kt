/*
 * Backs the now-playing screen for one lecture, whose id and autoplay flag come from saved state.
 * On creation it loads the transcript in the background and, when autoplay is set and no search is
 * running, resets the episode screen's search or filter according to the lecture's type. Every
 * emission from history or favourites rebuilds queue from the player's playlist. The transcript
 * loader can also start playback, either at the first emphasised transcript line or from the start
 * when loading fails.
 */
package app.lecture2

import android.app.Application
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.download.TranscriptUtils
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.LecturePlayer
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import app.player.getLectureById
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class PlayerViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {

    /**
     * The !! throws if the key is missing, so both arguments are required to build this view
     * model.
     */
    val id: Long = savedStateHandle["id"]!!
    val autoplay: Boolean = savedStateHandle["autoplay"]!!

    val queue = MutableStateFlow<MutableList<Lecture>?>(null)
    /**
     * Null until loading starts; an empty list while fetching or when the lecture has no usable
     * transcript; otherwise pairs of timestamp and line text.
     */
    val transcript = MutableStateFlow<List<Pair<Long, String>>?>(null)
    val uiState = NowPlayingUiState()

    override fun getLayoutId() = 0
    override fun getTitle() = ""
    override fun getActiveFilters() = HashMap<String, MutableList<String>>()
    fun isVisible() = false
    /**
     * Compact as soon as the playlist holds more than one entry, for example 2 gives true and 1
     * gives false.
     */
    override fun isCompact() = playerManager.playlistView.value.size > 1

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadTranscript(id, autoplay)
        }

        if (autoplay) {
            // A search only counts as active while isLoading() is true and the term has
            // non-whitespace text; a term of "   " does not count.
            val isSearchQueryActive = isLoading() && PreferenceStore.instance!!.searchTerm.value.isNotBlank()

            if (!isSearchQueryActive) {
                viewModelScope.launch(Dispatchers.IO) {
                    if (app.lecture.EpisodeUtils.isEpisodeOfWeek(id)) {
                        PreferenceStore.instance!!.setSearch("", ScreenSource.EPISODE)
                    } else {
                        val episodeLecture: Lecture? = lectureManager.getLectureById(id)
                        val lectureParams = PreferenceStore.instance!!.lecturePreferences.value

                        // If the lecture isn't found, type is null and Kotlin's nullable equals
                        // returns false, so the final branch clears the search. Only a Bhagavad
                        // Gita lecture with non-default lecture preferences gets a filter, which
                        // holds that single preference value.
                        if (episodeLecture?.type.equals(com.melredex.bvks.lecture.LectureType.BHAGAVAD_GITA.name) && lectureParams != LecturePreferences.DEFAULT) {
                            val filterValue = mutableListOf(lectureParams.value)
                            PreferenceStore.instance!!.setSearch(filterValue, com.melredex.bvks.lecture.LectureType.BHAGAVAD_GITA_LIBRARY, ScreenSource.EPISODE)
                        } else if (episodeLecture?.type.equals(com.melredex.bvks.lecture.LectureType.SRIMAD_BHAGAVATAM.name)) {
                            PreferenceStore.instance!!.setSearch("", ScreenSource.EPISODE)
                        } else {
                            PreferenceStore.instance!!.setSearch("", ScreenSource.EPISODE)
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            getHistoryValue().collect {
                refreshUi()
            }
        }

        viewModelScope.launch {
            getFavoritesValue().collect {
                refreshUi()
            }
        }
    }

    override fun onTabSelected(tab: Int) {}

    override fun onSearch(text: String) {}

    override fun refreshUi() {
        // Copies the playlist into a CopyOnWriteArrayList, so queue holds its own list instead of
        // sharing the player's, and its iterators work on a snapshot.
        queue.value = CopyOnWriteArrayList(playerManager.playlistView.value)
    }

    suspend fun loadTranscript(id: Long, seek: Boolean) {
        try {
            // Clears the previous lecture's lines before the fetch, so they are not shown while
            // the new transcript loads.
            transcript.update { emptyList() }
            val tdc = lectureManager.fetchTranscript(id.toString(), PreferenceStore.instance!!.searchTerm.value)

            // Parses only when there is at least one line and the first line is not blank;
            // otherwise transcript stays an empty list.
            if (tdc != null && !tdc.data.transcription.isNullOrEmpty() && !tdc.data.transcription.first().isNullOrBlank()) {
                transcript.value = TranscriptUtils.parseTimestamps(tdc.data.transcription.joinToString("\n"), PreferenceStore.instance!!.showTimestamp.value)

                // Seeking happens only while isLoading() is true and the caller asked for it. The
                // flag limits it to the first line matching EM_PATTERN, and that line's timestamp
                // becomes the start position.
                if (isLoading() && seek) {
                    var seekedOnce = false
                    transcript.value?.forEachIndexed { _, item ->
                        if (TranscriptUtils.EM_PATTERN.matcher(item.second).find() && !seekedOnce) {
                            seekedOnce = true
                            // Local lookup first, then the repository's fallback
                            var lecture = lectureManager.lectureDao.getById(id)
                            if (lecture == null) {
                                lecture = lectureManager.findById(id)
                            }
                            if (lecture != null) {
                                // Playback is started on the main dispatcher, while the lookup
                                // above runs on the caller's IO context.
                                viewModelScope.launch(Dispatchers.Main) {
                                    playerManager.playAtPosition(lecture!!, item.first)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("PlayerViewModel", "Exception while getting transcript ${e.printStackTrace()}")
            // Any failure above, whether in the fetch, parsing or lookup, ends here; with seek
            // set, the same two-step lookup then plays the lecture from the beginning.
            var lecture = lectureManager.lectureDao.getById(id)
            if (lecture == null) {
                lecture = lectureManager.findById(id)
            }
            if (lecture != null && seek) {
                viewModelScope.launch(Dispatchers.Main) {
                    playerManager.playFromStart(lecture!!)
                }
            }
        }
    }
}
