package app.screens

import app.player.ScreenSource

/** The filter sheet's route under the name the player's actions give it. */
object FilterScreen {
    fun createRoute(screenSource: ScreenSource): String = FilterRoute.buildPath(screenSource)
}
