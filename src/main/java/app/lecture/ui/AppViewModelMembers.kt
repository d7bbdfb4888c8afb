package app.lecture.ui

import app.player.PlayerViewModel
import viewmodel.AppViewModel

/** The player of the main view model, as the update check reaches it. */
val AppViewModel.player: PlayerViewModel get() = playerManager

/** Stops playback (the forced-update path stops the player before the service). */
fun PlayerViewModel.stop() = stopPlayback()
