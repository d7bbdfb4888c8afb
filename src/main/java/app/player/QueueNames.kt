package app.player

import androidx.media3.session.MediaController
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.StateFlow

// The play queue under the names the queue list's tap handler reads.

/** The lectures queued in the player, in play order. */
val PlayerViewModel.playlist: StateFlow<List<Lecture>> get() = playlistView

/** Jumps to the start of the queue's item at [index] (Player.seekToDefaultPosition under its compiled name). */
fun MediaController.P(index: Int) = seekToDefaultPosition(index)
