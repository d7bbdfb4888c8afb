/*
 * Mirrors a media3 player's duration, position and current item index into Compose state on every
 * event batch, so observers recompose.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.media3.common.Player

class PlayerStateListener(

    private val durationState: MutableLongState,

    private val positionState: MutableLongState,

    private val windowIndexState: MutableIntState
): Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {

        // Clamped at zero because the player reports a negative unset value while the duration is
        // unknown.
        durationState.longValue = maxOf(player.duration, 0L)

        positionState.longValue = maxOf(player.currentPosition, 0L)

        windowIndexState.intValue = player.currentMediaItemIndex
    }
}
