/*
 * One callback type whose constructor kind picks the action. Kinds 0 and 1 read the argument as a
 * Float position and seek the media controller to it. Any other kind plays the given Lecture and
 * then refreshes the player state.
 */
package app.screens

import app.lecture2.playbackManager
import app.lecture2.refreshPlayerState
import app.lecture2.PlayerViewModel
import com.melredex.bvks.model.Lecture

class PlayerCallbacks(
    private val playerViewModel: PlayerViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?): Unit {
        when (kind) {
        // toLong truncates, so 1234.9f seeks to 1234. A null controller skips the seek, and a
        // non-Float argument throws.
        0 -> {        playerViewModel.playbackManager.mediaController?.seekTo((it as Float).toLong())
      }
            1 -> {        playerViewModel.playbackManager.mediaController?.seekTo((it as Float).toLong())
      }
            else -> {
        val lecture = it as Lecture
        playerViewModel.playbackManager.playLecture(lecture)
        playerViewModel.refreshPlayerState()
      }
        }
    }
}
