package C3

import android.os.Handler
import androidx.compose.runtime.MutableLongState
import androidx.media3.common.Player

/**
 * The position ticker a player screen posts while its effect is active (kind 12, the one the app builds):
 * copies the player's position into the state and posts itself again a second later (the interval is a guess).
 */
class t(
    private val player: Player,
    private val handler: Handler,
    private val currentTime: MutableLongState,
    private val flag: Boolean,
    private val kind: Int
) : Runnable {
    override fun run() {
        currentTime.longValue = player.currentPosition
        handler.postDelayed(this, 1000L)
    }
}
