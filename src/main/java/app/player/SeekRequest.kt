package app.player

import kotlinx.coroutines.runBlocking

/** Saves the playback position (seconds) of the current lecture; a null position saves nothing. */
class SeekRequest(private val player: PlayerViewModel, private val positionSec: Long?, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        if (positionSec == null || player.currentLectureState.value == null) return
        runBlocking { player.saveLecturePositionInfo(positionSec) }
    }
}
