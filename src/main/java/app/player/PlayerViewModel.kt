/*
 * Wraps a media3 MediaController, connected to PlaybackNotificationService, and mirrors its queue
 * in StateFlows that the UI reads: playlist, current lecture, loading flag, playback status,
 * shuffle and repeat. Each queue change is applied to the controller first and then to
 * playlistState, which gets a new list so that collectors notice. The last played lecture is
 * stored through preferenceManager, while queue saves, lecture lookups and stops go through
 * lectureManager on Dispatchers.IO. Delayed work such as position saves and the sleep timer is
 * posted on a main-looper Handler. The controller is built asynchronously, and until
 * mediaController holds it every controller call made with ?. is skipped.
 */
package app.player

import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.util.move
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.service.PlaybackNotificationService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(
    val application: Application,
    val preferenceManager: PreferenceStore,
    val lectureManager: LectureRepository,
    val scope: CoroutineScope
) {

    /**
     * Main-thread handler that the position-save and sleep-timer runnables are posted to and
     * removed from.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var mediaController: MediaController? = null
    var currentLecture: Lecture? = null

    val playerUpdateTask = PlayerRunnable(this, 0)
    val positionSaveTask = PlayerRunnable(this, 1)
    val sleepTimerTask = PlayerRunnable(this, 2)
    /**
     * applySleepTimer sets this to true and nothing in this class sets it back.
     */
    val sleepTimerFinished = MutableStateFlow(false)

    /**
     * Matched by exact text in applySleepTimer, so values must use that spelling, for example "10
     * min." with the dot.
     */
    var sleepTimerOption = "Off"

    /**
     * buildAsync connects in the background, and the listener added in init receives the result.
     */
    val mediaControllerFuture: ListenableFuture<MediaController> = run {
        val sessionToken = SessionToken(
            application,
            ComponentName(application, PlaybackNotificationService::class.java)
        )
        MediaController.Builder(application, sessionToken).buildAsync()
    }

    val isPlayingState = MutableStateFlow(false)

    val currentLectureState = MutableStateFlow<Lecture?>(null)

    /**
     * The same flow object as currentLectureState under a read-only type, so its value is always
     * the current lecture.
     */
    val currentMediaIdState: StateFlow<Lecture?> = currentLectureState

    val isLoadingState = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    val playlistState = MutableStateFlow<List<Lecture>>(emptyList())

    val playlistView: StateFlow<List<Lecture>> = playlistState

    val playbackStateFlow = MutableStateFlow(PlaybackStatus.STOPPED)
    val playbackStateView: StateFlow<PlaybackStatus> = playbackStateFlow

    val shuffleState = MutableStateFlow(false)

    val shuffle: StateFlow<Boolean> = shuffleState.asStateFlow()

    /** The shuffle tutorial is showing, and the lecture it was shown for (once per lecture). */
    val shuffleTutorialDisplay = MutableStateFlow(false)
    var promptedLecture: Lecture? = null

    val repeatState = MutableStateFlow(false)

    val repeat: StateFlow<Boolean> = repeatState.asStateFlow()

    init {
        scope.launch {
            // Reads the stored lecture back, and the collector below then writes it to preferences
            // again.
            currentLectureState.value = preferenceManager.getLastPlayedLecture()
        }
        scope.launch {
            currentLectureState.collect { lecture ->
                if (lecture != null) {
                    // Null is never stored, so clearing the current lecture leaves the last stored
                    // lecture in preferences.
                    preferenceManager.setLastPlayedLecture(lecture)
                }
            }
        }

        // The saved current lecture and queue are loaded for the controller to restore.
        scope.launch(block = LoadCurrentLectureContinuation(this))
        // A lecture the repository stores anew (favourite, downloaded, progress) replaces its queue entry.
        scope.launch(block = CollectPlaybackStateContinuation(this))
        // directExecutor runs the listener on whichever thread completes the future.
        mediaControllerFuture.addListener(
            PlayerRunnable(
                this, 3
            ), MoreExecutors.directExecutor()
        )
    }

    fun addTaggedToPlaylist(lecture: Lecture) {
        // Duplicates are matched by id, and a lecture already queued adds nothing to either the
        // controller or the list.
        if (playlistState.value.any { it.id == lecture.id }) return

        // Same item as buildMediaItem, but tagged with true
        val mediaItem = MediaItem.Builder()
            .setMediaId(lecture.id.toString())
            .setUri(lecture.mediaUrl)
            .setMimeType("audio/mpeg")
            .setTag(true)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(lecture.name)
                    .setArtist(application.getString(R.string.webiste_title_HTML))
                    .setAlbumTitle(lecture.verse)
                    .setGenre(lecture.category)
                    .setArtworkUri(lecture.thumbnailUrl?.let(Uri::parse))
                    .setDurationMs(lecture.mediaLength * 1000)
                    .build()
            )
            .build()
        // The tag ends up in localConfiguration.tag, which addToPlaylist reads.
        mediaController?.addMediaItem(mediaItem)

        val list = playlistState.value.toMutableList()
        list.add(lecture)
        // A new list is assigned because StateFlow only emits when the value differs, and a list
        // changed in place would still equal itself.
        playlistState.value = list
    }

    fun refreshCurrentLecture() {
        if (mediaController?.currentMediaItem != null) {
            // The media id is the lecture id as text, set in buildMediaItem, so it parses back to
            // the Long key.
            val mediaId = mediaController?.currentMediaItem!!.mediaId.toLong()
            scope.launch(Dispatchers.IO) {
                val lecture = lectureManager.getLectureById(mediaId)
                if (lecture != null) {
                    currentLectureState.value = lecture
                }
                // Cleared even when no lecture is found for the id, so the loading flag does not
                // stay set.
                isLoadingState.value = false
            }
        }
    }

    fun saveLectureQueue() {
        if (mediaController != null) {
            // Stops playback before the ids are read.
            stopPlayback()
            val lectureIds = ArrayList<Long>()
            val count = mediaController!!.mediaItemCount
            // Ids are collected in controller order, so the saved list keeps the player's queue
            // order.
            for (i in 0 until count) {
                val controller = mediaController!!
                lectureIds.add(controller.getMediaItemAt(i).mediaId.toLong())
            }
            scope.launch(Dispatchers.IO) {
                lectureManager.updatePlaylist(lectureIds)
            }
        }
    }

    fun addToPlaylist(lecture: Lecture) {
        if (playlistState.value.any { it.id == lecture.id }) return

        val mediaItem = buildMediaItem(lecture)
        mediaController?.addMediaItem(mediaItem)

        val list = playlistState.value.toMutableList()
        list.add(lecture)
        playlistState.value = list

        // Items tagged with true are taken out of the player again
        playlistState.value.toMutableList().forEach { track ->
            if ((mediaItem.localConfiguration?.tag as? Boolean) == true) mediaController?.removeMediaItem(
                playlistView.value.indexOf(track)
            )
        }
    }

    fun insertIntoPlaylist(position: Int, lecture: Lecture) {
        if (playlistState.value.any { it.id == lecture.id }) {
            // This lookup uses indexOf, which relies on equality rather than on id, so when no
            // equal element is found nothing is moved.
            val index = playlistState.value.indexOf(lecture)
            if (index != -1) {
                mediaController?.moveMediaItem(index, position)
                val list = playlistState.value.toMutableList()
                // list.move keeps playlistState in the same order as the moveMediaItem call above.
                list.move(index, position)
                playlistState.value = list
            }
        } else {
            val mediaItem = buildMediaItem(lecture)
            mediaController?.addMediaItem(position, mediaItem)
            val list = playlistState.value.toMutableList()
            // A position beyond the list size makes add throw IndexOutOfBoundsException, so
            // callers must pass at most the current size.
            list.add(position, lecture)
            playlistState.value = list
        }
    }

    fun addAllToPlaylist(lectures: List<Lecture>) = lectures.forEach {
        addToPlaylist(it)
    }

    /**
     * mediaLength is multiplied by 1000 because setDurationMs takes milliseconds, so a length of
     * 90 becomes 90000.
     */
    fun buildMediaItem(lecture: Lecture): MediaItem {
        return MediaItem.Builder()
            .setMediaId(lecture.id.toString())
            .setUri(lecture.mediaUrl)
            .setMimeType("audio/mpeg")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(lecture.name)
                    .setArtist(application.getString(R.string.webiste_title_HTML))
                    .setAlbumTitle(lecture.verse)
                    .setGenre(lecture.category)
                    .setArtworkUri(lecture.thumbnailUrl?.let(Uri::parse))
                    .setDurationMs(lecture.mediaLength * 1000)
                    .build()
            )
            .build()
    }

    fun clearPlaylist() {
        playlistState.value = emptyList()
        currentLectureState.value = null
        mediaController?.let {
            // Removes from the last index down, so each removal leaves the indices still to visit
            // unchanged.
            for (i in it.mediaItemCount - 1 downTo 0) {
                it.removeMediaItem(i)
            }
        }
    }

    fun isPlayerActive() = mediaController?.let {
        // Requires playWhenReady and a state that is neither idle nor ended, so a buffering item
        // that is set to play counts as active.
        it.playbackState != Player.STATE_IDLE && it.playbackState != Player.STATE_ENDED && it.playWhenReady
    } ?: false

    fun playAtPosition(lecture: Lecture, seekPosition: Long) {
        Log.d("j0", "Play lecture " + lecture.name + " at position " + seekPosition)
        // If the lecture is already current, it only seeks within the existing queue and resumes,
        // with no stop and no playLecture call.
        if (currentLectureState.value?.id == lecture.id) {
            val indexToSeek =
                playlistState.value.indexOfFirst { it.id == currentMediaIdState.value?.id }
            if (indexToSeek != -1) {
                seekToItem(indexToSeek, seekPosition)
            }
            mediaController?.playWhenReady = true
            return
        }
        // For a new lecture, playback is held off while the item is added and sought, and resumed
        // only after the seek.
        stopPlayback()
        currentLectureState.value = lecture
        mediaController?.playWhenReady = false
        addToPlaylist(lecture)
        val indexToSeek =
            playlistState.value.indexOfFirst { it.id == lecture.id }
        if (indexToSeek != -1) {
            seekToItem(indexToSeek, seekPosition)
        }
        mediaController?.playWhenReady = true
        scope.launch(Dispatchers.IO) {
            playLecture(lecture)
        }
    }

    fun playFromStart(lecture: Lecture) {
        Log.d("j0", "Play lecture " + lecture.name)
        if (currentLectureState.value?.id == lecture.id) {
            mediaController?.playWhenReady = true
            return
        }
        stopPlayback()
        // lastPlayedPoint is multiplied by 1000 to get milliseconds for seekTo, so 75 becomes
        // 75000.
        val seekPosition = lecture.lastPlayedPoint.times(1000)
        currentLectureState.value = lecture
        mediaController?.playWhenReady = false
        addToPlaylist(lecture)
        val indexToSeek =
            playlistState.value.indexOfFirst { it.id == lecture.id }
        if (indexToSeek != -1) {
            seekToItem(indexToSeek, seekPosition)
        }
        mediaController?.playWhenReady = true
        scope.launch(Dispatchers.IO) {
            playLecture(lecture)
        }
    }

    fun enqueueNext(lectures: List<Lecture>) {
        val index = currentLectureState.value?.let {
            playlistState.value.indexOfFirst { lecture -> lecture.id == it.id }
        }
        // Inserts after the current lecture only when it is found and is not the last item, and
        // otherwise appends in order.
        if (index != null && index != -1 && index + 1 != playlistState.value.size) {
            // Each lecture is inserted at the same index, so they end up in reverse order: with
            // the current lecture at 2, [A, B] becomes B at 3 and A at 4.
            lectures.forEach { insertIntoPlaylist(index + 1, it) }
        } else {
            addAllToPlaylist(lectures)
        }
    }

    fun removeOtherItems() {
        mediaController?.let {
            // Walks the indices backwards so that removals do not shift items not yet checked.
            // Only the controller changes here, and playlistState is left as it is.
            for (i in it.mediaItemCount - 1 downTo 0) {

                val current = currentMediaIdState.value
                val keep =
                    current != null && current.id == it.getMediaItemAt(i).mediaId.toLong()

                if (!keep) {
                    it.removeMediaItem(i)
                }
            }
        }
    }

    fun seekToItem(indexToSeek: Int, seekPosition: Long) {
        try {
            // IllegalSeekPositionException makes it retry the same index with a fixed position,
            // while an IllegalArgumentException is ignored.
            mediaController?.seekTo(indexToSeek, seekPosition)
        } catch (e: IllegalSeekPositionException) {
            mediaController?.seekTo(indexToSeek, -9223372036854775807L)
        } catch (e: IllegalArgumentException) {

        }
    }

    fun trackPosition() {
        val mediaId =
            mediaController?.currentMediaItem!!.mediaId.toLong()
        var trackingStopped = false
        scope.launch(Dispatchers.IO) {
            trackingStopped = lectureManager.getLectureById(mediaId) == null
            // The lookup ends after the check below, so a lecture the library no longer holds
            // takes back the save posted there.
            if (trackingStopped) mainHandler.removeCallbacks(positionSaveTask)
        }
        // Check again in a minute unless tracking was stopped
        if (!trackingStopped) {
            // Any pending save is removed first, so at most one save is waiting, and it runs 60000
            // ms later.
            mainHandler.removeCallbacks(positionSaveTask)
            mainHandler.postDelayed(positionSaveTask, TimeUnit.MINUTES.toMillis(1))
        }
    }

    fun setPlaybackSpeed(speed: Int) {
        // Indices 0 to 7 select a speed from 0.5x to 2.0x, and any other index, such as 9 or -1,
        // gives normal speed.
        when (speed) {
            0 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(0.5f)
            )
            1 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(0.75f)
            )
            2 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(1.0f)
            )
            3 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(1.15f)
            )
            4 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(1.25f)
            )
            5 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(1.5f)
            )
            6 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(1.75f)
            )
            7 -> mediaController?.setPlaybackParameters(
                PlaybackParameters(2.0f)
            )
            else -> mediaController?.setPlaybackParameters(
                PlaybackParameters(1.0f)
            )
        }
    }

    fun applySleepTimer() {
        // Any other option, "Off" included, has no message here, so only the listed options show a
        // toast.
        val message = when (sleepTimerOption) {
            "End of media" -> application.getString(R.string.sleep_timer_end_of_media)

            "10 min." -> application.getString(R.string.sleep_timer_10_min)
            "15 min." -> application.getString(R.string.sleep_timer_15_min)

            "20 min." -> application.getString(R.string.sleep_timer_20_min)
            "30 min." -> application.getString(R.string.sleep_timer_30_min)
            "45 min." -> application.getString(R.string.sleep_timer_45_min)
            "1 hour" -> application.getString(R.string.sleep_timer_1_hour)
            else -> ""
        }

        if (message.isNotEmpty()) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
        }
        // The timer resets to "Off" and playback pauses, but the queue and its position are kept.
        sleepTimerOption = "Off"
        mediaController?.playWhenReady = false

        // Any sleep-timer run still pending is removed, so it cannot fire after the timer has
        // already ended.
        mainHandler.removeCallbacks(sleepTimerTask)
        sleepTimerFinished.value = true
    }

    /** The one-second position save that the listener posts while playing. */
    val stopTask: PlayerRunnable get() = playerUpdateTask

    /** Whether the last queue update replaced the queue (updateQueue); the next playLecture keeps that queue. */
    val replaceQueueState = MutableStateFlow(false)

    /**
     * Without a separate JVM name, this extension would compile to the same signature as the
     * member buildMediaItem(Lecture) and the two would clash.
     */
    @JvmName("lectureMediaItem")
    fun Lecture.buildMediaItem(): MediaItem = buildMediaItem(this)

    /** Makes the playlist and the saved queue follow the controller's items. */
    fun refreshPlaylist() {
        val controller = mediaController ?: return
        // Ids are read on the calling thread, and only the save runs on IO.
        val ids = (0 until controller.mediaItemCount).map { controller.getMediaItemAt(it).mediaId.toLong() }
        scope.launch(Dispatchers.IO) { saveLectureQueue(ids) }
    }

    fun updatePlaybackInfo() {
        val controller = mediaController ?: return
        shuffleState.value = controller.shuffleModeEnabled
        // Repeat counts as on for every mode except REPEAT_MODE_OFF.
        repeatState.value = controller.repeatMode != Player.REPEAT_MODE_OFF
    }

    /**
     * Passes the item's media id, parsed as a Long, to updateTopLectureDetail.
     */
    suspend fun handleMediaItemTransition(mediaItem: MediaItem) = updateTopLectureDetail(mediaItem.mediaId.toLong())

    suspend fun saveLecturePositionInfo(positionSec: Long) = updateProgress(positionSec)

    fun stopPlayback() {
        // Runs on Dispatchers.IO without waiting, so callers continue before lectureManager has
        // finished.
        scope.launch(Dispatchers.IO) {
            lectureManager.stopPlayback()
        }
    }

    companion object {
        @Volatile
        var instance: PlayerViewModel? = null
    }
}
