/*
 * Adapts app.player's lecture repository and preference store to the member names the service code
 * calls. Each extension forwards one call and returns its result.
 */
package app.sync2

import android.content.SharedPreferences
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.getLecturesByIds as lecturesByIds
import app.player.getLecturesByUrl as lecturesByUrl
import app.player.getPlaylist as playlist
import app.player.sharedPreferences as storePreferences
import com.melredex.bvks.model.Lecture

/** The repository and preference members the service coroutines call (see app.player's names). */

suspend fun LectureRepository.insertLecture(lecture: Lecture) = saveLecture(lecture)

/**
 * Unlike insertLecture, this goes straight to the DAO rather than through a repository method.
 */
suspend fun LectureRepository.updateLecture(lecture: Lecture) = lectureDao.updateLecture(lecture)

/**
 * The imports are aliased so these same-named extensions call app.player's functions instead of
 * recursing into themselves.
 */
suspend fun LectureRepository.getLecturesByUrl(url: String): List<Lecture> = lecturesByUrl(url)

suspend fun LectureRepository.getLecturesByIds(ids: List<Long>): List<Lecture> = lecturesByIds(ids)

val PreferenceStore.sharedPreferences: SharedPreferences get() = storePreferences

fun PreferenceStore.getPlaylist(): List<Long> = playlist()
