/*
 * Several player tasks share one Runnable, and an integer tag picks the task run against a
 * PlayerViewModel. Tag 0 saves the position while the controller plays the current lecture and
 * reposts playerUpdateTask one second later. Tag 1 hands the position to the background executor
 * and restarts tracking, and tag 2 applies the sleep timer. Any other tag does setup: it loads the
 * playlist, prepares without autoplay, restores speed and attaches a listener. Tags 0 and 1
 * dereference mediaController's item with !!, so they need that setup done first.
 */
package app.player

import app.download.BackgroundExecutor
import app.sync.ActionRunnable
import kotlinx.coroutines.launch

class PlayerRunnable(
    private val playerViewModel: PlayerViewModel,
    private val type: Int, // Selects which task runs.
) : Runnable {

    override fun run() {
        when (type) {
            // Save the current lecture position in a coroutine and reschedule this task.
            0 -> with(playerViewModel) {
                val currentPosition = mediaController?.currentPosition
                val currentLecture = currentLectureState.value
                
                if (currentLecture != null) {
                    // Only act when the controller's item is the current lecture.
                    val mediaId = mediaController?.currentMediaItem!!.mediaId
                    // A position of exactly 0 skips both the save and the repost, so the
                    // one-second cycle ends here.
                    if (mediaId.toLong() == currentLecture.id && (currentPosition == null || currentPosition != 0L)) {
                        // Integer division turns milliseconds into whole seconds, e.g. 2999 ms
                        // becomes 2; only positive values are saved.
                        val positionInSec = currentPosition?.div(1000)
                        if (positionInSec != null && currentLectureState.value != null && positionInSec > 0) {
                            scope.launch {
                                saveLecturePositionInfo(positionInSec)
                            }
                        }
                        // Removing before posting keeps one pending copy, so repeated runs do not
                        // stack timers.
                        mainHandler.removeCallbacks(playerUpdateTask)
                        mainHandler.postDelayed(playerUpdateTask, 1000)
                    }
                }
            }

            // Store the current position on the background executor.
            1 -> with(playerViewModel) {
                val currentLecture = currentLectureState.value
                if (currentLecture != null) {
                    val mediaId = mediaController?.currentMediaItem!!.mediaId
                    if (mediaId.toLong() == currentLecture.id) {
                        val currentPosition =
                            mediaController?.currentPosition?.div(1000)

                        // The write runs off the main thread, and tracking resumes at once without
                        // waiting for it.
                        BackgroundExecutor.executor.execute(ActionRunnable(SeekRequest(this, currentPosition, 0), 1))

                        trackPosition()
                    }
                }
            }

            2 -> playerViewModel.applySleepTimer()

            // Initialization of states for the player.
            else -> with(playerViewModel) {
                // get() blocks the calling thread until the controller future completes.
                mediaController = mediaControllerFuture.get()

                if (currentMediaIdState.value != null && playlistView.value.isNotEmpty()) {
                    val lecture = currentMediaIdState.value
                    mediaController?.apply {
                        val items = playlistView.value.map { it.buildMediaItem() }
                        setMediaItems(
                            items,
                            playlistView.value.indexOf(currentMediaIdState.value),
                            (lecture?.lastPlayedPoint ?: 0L) * 1000
                        )
                    }
                }
                // The player is prepared but left paused, so restoring a session never starts
                // audio by itself.
                mediaController?.playWhenReady = false
                mediaController?.prepare()

                // Restore playback speed from preferences.
                val playbackSpeed = PreferenceStore.instance!!.sharedPreferences.getInt("playback_speed", 2)
                setPlaybackSpeed(playbackSpeed)

                // Listens to the states of the media controller.
                mediaController?.addListener(PlayerListener(playerViewModel))

                // Set once the controller is available.
                if (mediaController != null) {
                    // A Player listener reports only later changes, so the current playing state
                    // is copied once here.
                    isPlayingState.value = mediaController?.isPlaying == true
                }
            }
        }
    }
}
