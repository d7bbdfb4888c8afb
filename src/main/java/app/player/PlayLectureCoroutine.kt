package app.player

import android.util.Log
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun PlayerViewModel.playLecture(lecture: Lecture) {
        // With repeat on, this call only turns repeat off and leaves the playlist untouched.
        if (repeat.value) {
            _repeat.value = !repeat.value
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
