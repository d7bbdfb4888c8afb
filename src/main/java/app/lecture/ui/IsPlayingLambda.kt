/*
 * Reports whether the captured lecture is playing right now. The result is true only when the
 * player status is PLAYING and the current media item is non-null with the same id as the lecture.
 * Both when branches compute the same thing, so caseIndex never changes the result. The two states
 * are read on each call rather than captured as values, so every call sees the latest status and
 * item.
 */
package app.lecture.ui

import app.player.PlaybackStatus
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melredex.bvks.model.Lecture

// Tells whether this lecture is the one currently playing.
class IsPlayingLambda(
    val lecture: Lecture,
    playerState: MutableState<PlaybackStatus>,
    currentMediaItem: MutableState<Lecture?>,
    val caseIndex: Int
) : Function0<Boolean> {
    /**
     * The passed MutableStates are kept as read-only State views, since this class only reads
     * them.
     */
    val playerState: State<PlaybackStatus> = playerState
    val currentMediaItem: State<Lecture?> = currentMediaItem

    override fun invoke(): Boolean {
        return when (caseIndex) {
            0 -> {
                if (playerState.value == PlaybackStatus.PLAYING) {
                    val value: Lecture? = currentMediaItem.value
                    // Matching is by id, not by object identity, so a different Lecture instance
                    // with the same id still counts as playing.
                    value != null && value.id == lecture.id
                } else {
                    false
                }
            }
            else -> {
                if (playerState.value == PlaybackStatus.PLAYING) {
                    val value: Lecture? = currentMediaItem.value
                    value != null && value.id == lecture.id
                } else {
                    false
                }
            }
        }
    }

}
