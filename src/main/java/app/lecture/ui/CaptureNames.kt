package app.lecture.ui

import android.content.Context
import androidx.media3.common.Player
import app.lecture2.BaseLectureViewModel
import app.lecture2.LecturePlayer
import app.lecture2.SearchResultsViewModel
import app.lecture2.SearchViewModel2
import app.player.PlayerViewModel
import app.player.PreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow

/** The soft-update code the update dialog stored (the same preference as [lastSoftUpdatedCode]). */
var PreferenceStore.lastSoftUpdateCode: Int
    get() = lastSoftUpdatedCode
    set(value) {
        lastSoftUpdatedCode = value
    }

/** Listen statistics written locally and not yet synced. */
fun PreferenceStore.getStatsQueue() = getPendingStatsWrites()

/** Lecture hits counted locally and not yet synced. */
fun PreferenceStore.getHitsQueue() = getLectureHits()

/** The list's more-options menu flag. */
val BaseLectureViewModel.moreOptionFlow: MutableStateFlow<Boolean> get() = moreOptionDropDownFlow

/** Plays the transcript's lecture from its start. */
suspend fun SearchResultsViewModel.performPlayback(context: Context) = LecturePlayer(this, lectureId.toLong(), 0).play()

/** Player.repeatMode under its compiled name (0 off, 1 one). */
fun Player.g(repeatMode: Int) {
    this.repeatMode = repeatMode
}

/** The player's main-thread handler, where the sleep timer is posted. */
val PlayerViewModel.handler get() = mainHandler

/** The sleep timer's task. */
val PlayerViewModel.sleepTimerRunnable get() = sleepTimerTask

/** Before signing out: the user's local statistics are written to their account. */
fun SearchViewModel2.saveStatsToDisk() {
    PreferenceStore.instance!!.getLocalStatistics()?.statisticsModel?.let { statsManager.saveStatistics(it) }
}
