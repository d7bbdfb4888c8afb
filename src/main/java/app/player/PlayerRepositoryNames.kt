package app.player

import androidx.core.content.edit
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture

/** The repository and preference members the player code calls, over what the repository and store keep. */

suspend fun LectureRepository.getLectureById(id: Long): Lecture? = lectureDao.getLectureById(id)

suspend fun LectureRepository.getLecturesByIds(ids: List<Long>): List<Lecture> = ids.mapNotNull { lectureDao.getLectureById(it) }

@Suppress("UNCHECKED_CAST")
suspend fun LectureRepository.getLecturesByUrl(url: String): List<Lecture> =
    (getLecturesByMediaUrl(url) as List<Lecture?>).filterNotNull()

suspend fun LectureRepository.insertLecture(lecture: Lecture) = lectureDao.insertLecture(lecture)

suspend fun LectureRepository.updateLecture(lecture: Lecture) = lectureDao.updateLecture(lecture)

/** The saved queue: the player's items, by lecture id. */
fun LectureRepository.updatePlaylist(ids: List<Long>) {
    PreferenceStore.instance!!.sharedPreferences.edit { putString("lecture_queue", ids.joinToString(",")) }
}

/** Playback leaving a lecture: nothing is kept for it beyond its saved position. */
fun LectureRepository.stopPlayback() {}

fun PreferenceStore.getQueueIds(): List<Long> = getLectureQueue() ?: emptyList()

fun PreferenceStore.getPlaylist(): List<Long> = getQueueIds()

/** The lecture last played, kept as JSON beside its id (`current_lecture`). */
fun PreferenceStore.getLastPlayedLecture(): Lecture? =
    sharedPreferences.getString("last_played_lecture", null)?.let { Gson().fromJson(it, Lecture::class.java) }

fun PreferenceStore.setLastPlayedLecture(lecture: Lecture) {
    sharedPreferences.edit { putString("last_played_lecture", Gson().toJson(lecture)) }
}

/** The Java-style setters UpdateProgressCoroutine calls on the lecture. */
fun Lecture.setLastPlayedPoint(point: Long) {
    lastPlayedPoint = point
}

fun Lecture.setCompleted(completed: Boolean) {
    isCompleted = completed
}
