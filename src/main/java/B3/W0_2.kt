package B3

import androidx.compose.runtime.MutableLongState
import androidx.media3.common.Player

/**
 * The player listener the about screen registers while its player effect is active (kind 2, the one used):
 * after each batch of player events it copies the duration and the position into the screen's states.
 */
class W0_2(
    private val totalDuration: MutableLongState,
    private val currentTime: MutableLongState,
    private val kind: Int
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        totalDuration.longValue = player.duration
        currentTime.longValue = player.currentPosition
    }
}
