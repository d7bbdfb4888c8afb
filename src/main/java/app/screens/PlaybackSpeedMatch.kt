/*
 * Tells whether the saved playback speed, which is 2 when unset, equals this instance's speed
 * mode.
 */
package app.screens

import app.player.PreferenceStore

class PlaybackSpeedMatch(
    private val speedMode: Int
) : () -> Boolean {

    override fun invoke(): Boolean {

        val playbackSpeed = PreferenceStore.instance!!.preferences.getInt("playback_speed", 2)

        return playbackSpeed == this.speedMode
    }
}
