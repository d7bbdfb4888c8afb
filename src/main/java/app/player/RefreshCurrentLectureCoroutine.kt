/*
 * Reloads the current lecture from the DAO and swaps it into the playlist in place, keeping the
 * order.
 */
package app.player

import kotlinx.coroutines.flow.update

suspend fun PlayerViewModel.refreshCurrentLecture() {
    val currentId = currentLectureState.value?.id ?: return
    val updated = lectureManager.lectureDao.checkLectureById(currentId)

    // If there is no current lecture or the lookup finds nothing, the playlist is left alone.
    if (updated != null)
        run {
                playlistState.update { currentQueue ->
                    currentQueue.map {
                        if (it.id == updated.id) updated else it
                    }
                }
            }
        }
