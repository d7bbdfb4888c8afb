package B3

import androidx.media3.common.Player

/** `f0(listener)`: `addListener`. */
fun Player.f0(listener: Player.Listener) = addListener(listener)
