/*
 * Prepares playback from a given lecture. It gathers the lectures before that lecture's id and
 * launches their save on the main dispatcher. It then stores the lecture as the play position and
 * as a recent play.
 */
package app.player

import android.util.Log
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayAtPositionCoroutine(private val viewModel: PlayerViewModel, private val lecture: Lecture) {

    suspend fun run() {

        val allPlaylist: List<Lecture> = viewModel.lectureManager.getLecturesBefore(lecture.id) as List<Lecture>
        // The launch is not awaited, so the save may finish after the calls below.
        viewModel.scope.launch(Dispatchers.Main, block = LecturesSaveAction(allPlaylist, viewModel, null) as suspend CoroutineScope.() -> Unit)
        viewModel.preferenceManager.savePlayPosition(lecture.id)
        Log.d("playerCheck", "playAtPosition: ")
        viewModel.lectureManager.updateRecentPlay(lecture.id)
    }
}
