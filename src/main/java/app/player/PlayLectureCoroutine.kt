package app.player

import android.util.Log
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun PlayerViewModel.playLecture(lecture: Lecture) {
        // After a queue update that replaced the queue (updateQueue's flag), this call only lowers the flag and leaves the
        // playlist untouched.
        if (replaceQueueState.value) {
            replaceQueueState.value = !replaceQueueState.value
        } else {
            val lectures = lectureManager.getLecturesBefore(lecture.id) as List<Lecture>
            // The playlist is assigned on the main dispatcher, so it may land after the
            // recent-play updates below.
            scope.launch(Dispatchers.Main) {
                playlistState.value = lectures
            }
        }
        preferenceManager.addRecentPlayed(lecture.id)
        Log.d("devtesterCheck", "playLecture: ")

        lectureManager.updateRecentPlay(lecture.id)
    }
