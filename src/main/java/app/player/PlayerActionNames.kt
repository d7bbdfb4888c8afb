package app.player

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.download.TranscriptSelectionController
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.elasticsearch.TranscriptData
import kotlinx.coroutines.flow.MutableStateFlow

/** The names PlayerActionLambda reads, over what their owners keep. */
val LecturePlayer.playingLectureState: MutableStateFlow<com.melredex.bvks.model.Lecture?> get() = currentLectureState

/** How often the shuffle tutorial was shown (none yet: 0). */
fun PreferenceStore.getShuffleHintCount(): Long = sharedPreferences.getLong("shuffle_hint_count", 0L)

val PreferenceStore.showTimestampState: MutableStateFlow<Boolean> get() = showTimestamp as MutableStateFlow<Boolean>

val TranscriptSelectionController.transcript: TranscriptData get() = transcriptData

/** The catalogue database behind a list screen, whose table observers the screen removes. */
val BaseLectureViewModel.lectureStore: RoomDatabase get() = lectureManager.lectureDao.database

val RoomDatabase.changeTracker: InvalidationTracker get() = invalidationTracker
