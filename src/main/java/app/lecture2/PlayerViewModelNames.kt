package app.lecture2

import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import com.melredex.bvks.lecture.LectureType
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The player screen (PlayerViewModel) under the names its helpers and the episode set-up use.
 */

val PlayerViewModel.lectureId: Long get() = id

/** The player's queue: the screen's queue follows it. */
fun PlayerViewModel.getHistoryValue(): StateFlow<List<Lecture>> = playerManager.playlistView

/** The lecture playing now. */
fun PlayerViewModel.getFavoritesValue(): StateFlow<Lecture?> = playerManager.currentMediaIdState

/** Whether the player is still loading the lecture just started (a search hit then seeks to its line). */
fun PlayerViewModel.isLoading(): Boolean = playerManager.isLoading.value

/** The text searched in the transcripts: the knowledge-base search, whose hits the transcript marks. */
val PreferenceStore.searchTerm: StateFlow<String> get() = kbSearch

/** A lecture's type: the first of its types. */
val Lecture.type: String? get() = lectureType.items?.firstOrNull()

suspend fun LectureRepository.findById(id: Long): Lecture? = findPlayableLecture(id)

/** The library a Bhagavad Gita lecture is listed under; the app keeps none but the default. */
enum class LecturePreferences(val value: String) { DEFAULT("") }

val PreferenceStore.lecturePreferences: StateFlow<LecturePreferences> get() = lecturePreferencesFlow
private val lecturePreferencesFlow = MutableStateFlow(LecturePreferences.DEFAULT)

/** An episode search for a library of [type]; the store keeps no episode search ([ScreenSource.EPISODE]). */
fun PreferenceStore.setSearch(values: List<String>, type: LectureType, screen: ScreenSource) =
    setSearch(values.joinToString(","), screen)

// The player screen's player under the names the screens give it.
val PlayerViewModel.playbackManager: LecturePlayer get() = playerManager
val PlayerViewModel.lecturePlayer: LecturePlayer get() = playerManager
val PlayerViewModel.playerManager2: LecturePlayer get() = playerManager
val PlayerViewModel.playback: LecturePlayer get() = playerManager
val PlayerViewModel.isLoading: Boolean @JvmName("isLoadingState") get() = isLoading()
fun PlayerViewModel.refreshPlayerState() = refreshUi()
