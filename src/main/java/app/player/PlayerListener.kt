/*
 * Reacts to Media3 player events for PlayerViewModel and keeps its playlist, playback info,
 * playing flags and position tasks in step with the player. onEvents does most of the work. When
 * playback-state or play-when-ready changes, it restarts the delayed stopTask while playing. When
 * paused or ended, it saves the position once and cancels stopTask and positionSaveTask.
 * onMediaItemTransition records the transition reason that onEvents later reads to decide whether
 * an "End of media" sleep timer fires, and passes the new item to the view model on the IO
 * dispatcher.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerListener(private val viewModel: PlayerViewModel) : Player.Listener {

    /**
     * This defaults to AUTO, so a finished item counts as an automatic advance for the sleep-timer
     * check before any transition has been seen.
     */
    private var lastTransitionReason: Int = Player.MEDIA_ITEM_TRANSITION_REASON_AUTO

    /**
     * Several blocks can match in one batch. For example, a transition that comes with a state
     * change calls updatePlaybackInfo more than once.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_TRACKS_CHANGED)) {
        }

        if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
            viewModel.refreshPlaylist()
        }

        if (events.contains(Player.EVENT_MEDIA_METADATA_CHANGED)) {
        }

        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            viewModel.refreshPlaylist()
            viewModel.updatePlaybackInfo()
            // When the sleep timer is set to "End of media", moving on to the next item because the
            // current one finished counts as the end.
            if(viewModel.sleepTimerOption == "End of media" &&
                (lastTransitionReason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO ||
                    lastTransitionReason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT)) viewModel.applySleepTimer()
        }

        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            viewModel.updatePlaybackInfo()
            val ctl = viewModel.mediaController
            // With no controller, both values fall back to 0, so position >= duration holds (0 >=
            // 0) in the paused branch below.
            val position = ctl?.currentPosition ?: 0L
            val duration = ctl?.duration ?: 0L
            // Status follows isPlayerActive rather than isPlaying, unlike the
            // EVENT_IS_PLAYING_CHANGED block, which can overwrite playbackStateFlow later in the
            // same batch.
            val status = if (viewModel.isPlayerActive()) PlaybackStatus.PLAYING else PlaybackStatus.PAUSED
            viewModel.playbackStateFlow.value = status
            val h = viewModel.mainHandler

            // Once playback has ended, the position is saved a last time (the one-second save would
            // miss the end) and both the stop and position-save tasks are cancelled so neither
            // fires afterwards.
            if (ctl?.playbackState == Player.STATE_ENDED) {
                saveLastPosition()
                h.removeCallbacks(viewModel.stopTask)
                h.removeCallbacks(viewModel.positionSaveTask)
                if(viewModel.sleepTimerOption == "End of media") viewModel.applySleepTimer()
            } else if (viewModel.isPlayerActive()) {
                // Removing before posting keeps a single pending stopTask and restarts its
                // one-second delay on each active event.
                h.removeCallbacks(viewModel.stopTask)
                h.postDelayed(viewModel.stopTask, 1_000)
                viewModel.trackPosition()
            } else {
                saveLastPosition()
                h.removeCallbacks(viewModel.stopTask)
                h.removeCallbacks(viewModel.positionSaveTask)
                // A pause at or past the duration is treated as the media's end. C.TIME_UNSET is a
                // large negative constant, so without this check any position would pass. For
                // example, a pause at 30_000 of 600_000 ms fails the test, and no sleep timer is
                // applied.
                if (position >= duration && player.duration != C.TIME_UNSET) {
                    if(viewModel.sleepTimerOption == "End of media") viewModel.applySleepTimer()
                }
            }
        }

        // This block handles the change the same way as the playback-state block but has no
        // sleep-timer check, so a plain pause or resume only starts or stops the position tasks.
        if (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
            viewModel.updatePlaybackInfo()
            val ctl = viewModel.mediaController
            val status = if (viewModel.isPlayerActive()) PlaybackStatus.PLAYING else PlaybackStatus.PAUSED
            viewModel.playbackStateFlow.value = status
            val h = viewModel.mainHandler

            if (ctl?.playbackState == Player.STATE_ENDED) {
                saveLastPosition()
                h.removeCallbacks(viewModel.stopTask)
                h.removeCallbacks(viewModel.positionSaveTask)
            } else if (viewModel.isPlayerActive()) {
                h.removeCallbacks(viewModel.stopTask)
                h.postDelayed(viewModel.stopTask, 1_000)
                viewModel.trackPosition()
            } else {
                saveLastPosition()
                h.removeCallbacks(viewModel.stopTask)
                h.removeCallbacks(viewModel.positionSaveTask)
            }
        }

        // A null controller reads as not playing.
        if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
            val playing = viewModel.mediaController?.isPlaying == true
            viewModel.isPlayingState.value = playing
            viewModel.playbackStateFlow.value = if (playing) PlaybackStatus.PLAYING else PlaybackStatus.PAUSED
            viewModel.updatePlaybackInfo()
        }

        if (events.contains(Player.EVENT_REPEAT_MODE_CHANGED)) {
            viewModel.updatePlaybackInfo()
        }

        // Like timeline and discontinuity events, a shuffle change refreshes the playlist before
        // updating the info.
        if (events.contains(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
            viewModel.refreshPlaylist()
            viewModel.updatePlaybackInfo()
        }

        if (events.contains(Player.EVENT_PLAYER_ERROR)) {
            viewModel.updatePlaybackInfo()
        }

        if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
            viewModel.refreshPlaylist()
            viewModel.updatePlaybackInfo()
        }

        if (events.contains(Player.EVENT_IS_LOADING_CHANGED)) {
        }
    }

    /** Saves the current position once, as playback pauses or ends and the one-second save task is cancelled. */
    private fun saveLastPosition() {
        // When there is no current item there is nothing to save, so stopTask is skipped.
        if (viewModel.mediaController?.currentMediaItem != null) viewModel.stopTask.run()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Media3 calls this before onEvents for the same batch, so the reason stored here is the
        // one that the EVENT_MEDIA_ITEM_TRANSITION block checks.
        lastTransitionReason = reason
        if (mediaItem != null) {
            // This is not awaited, so handleMediaItemTransition may finish after onEvents has
            // handled the same transition. A null item, which Media3 passes when the playlist
            // empties, is skipped.
            viewModel.scope.launch(Dispatchers.IO) {
                viewModel.handleMediaItemTransition(mediaItem)
            }
        }
    }

    /**
     * This override and the ones that follow have empty bodies. The matching events are handled,
     * if at all, in onEvents.
     */
    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }


}
