package app.lecture.ui

import androidx.media3.common.Player

/** The player behind the player view model, as the player menu reads it. */
val app.player.PlayerViewModel.player: Player? get() = mediaController

/** `i()`: the player's repeat mode (0 off). */
fun Player.i(): Int = repeatMode
