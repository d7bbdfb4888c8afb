@file:JvmName("PlayerCommandsAlias")

package s2

import androidx.media3.common.Player

/** Player.Commands under its compiled name. */
typealias N_2 = Player.Commands
