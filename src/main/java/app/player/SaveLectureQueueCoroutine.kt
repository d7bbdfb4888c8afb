/*
 * Rebuilds the playlist in the order of the given ids, silently dropping ids the DAO cannot find,
 * then saves the remaining ids to preferences as one comma-separated string.
 */
package app.player

import androidx.core.content.edit

suspend fun PlayerViewModel.saveLectureQueue(ids: List<Long>) {
            val list = playlistState.value.toMutableList()
            list.clear()
            ids.forEach {
                val lecture = lectureManager.lectureDao.checkLectureById(it)
                if (lecture != null) {
                    list.add(lecture)
                }
            }
            playlistState.value = list

            // The ids are read back from the new list so that unknown ids are not saved; for
            // example, [3, 8, 12] with 8 missing is stored as "3,12".
            val mediaIds = playlistState.value.map { it.id }.toLongArray()
            preferenceManager.sharedPreferences.edit {
                putString(
                    "lecture_queue",
                    mediaIds.joinToString(",")
                )
            }
    }
