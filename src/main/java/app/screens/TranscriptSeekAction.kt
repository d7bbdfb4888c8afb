/*
 * Seeks playback to the start time of the transcript entry at index. It returns without effect
 * when the transcript is null or index is out of range. It then finds the current lecture's
 * position in the playlist by id, and seeks only when that lecture is found.
 */
package app.screens

import app.lecture2.PlayerViewModel
import app.lecture2.playerManager2
import android.util.Log
import com.google.gson.Gson

class TranscriptSeekAction(
    private val playerViewModel: PlayerViewModel,
    private val index: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        val transcript =
            playerViewModel.transcript.value as List<Pair<Long, *>>?
                ?: return
        Log.d(
            "sampleUserTest",
            "playOnTranscriptTime: " + Gson().toJson(transcript.getOrNull(index)?.first)
        )
        transcript.getOrNull(index)?.let {
            val startTime = it.first
            val pos = playerViewModel.playerManager2

            val idx = pos.playlistState.value.indexOfFirst {
                it.id == pos.currentLectureState.value?.id
            }
            if (idx != -1) {
                pos.seekToItem(idx, startTime)
            }
        }
    }

}
