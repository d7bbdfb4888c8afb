/*
 * Stores playback progress in the current lecture's stats and treats anything above 97 percent as
 * finished.
 */
package app.player

suspend fun PlayerViewModel.updateProgress(progress: Long) {
        // This throws if there is no current lecture.
        val currentId = currentLectureState.value!!.id
        val currentLecture = lectureManager.lectureDao.checkLectureById(currentId)
        if (currentLecture == null || currentLecture.mediaLength == 0L) {
            return
        }
        // Percentage played; throws if it does not fit in an Int
        val completionRatio =
            Math.toIntExact(progress * 100 / currentLecture.mediaLength)
        // With mediaLength 1000, progress 975 gives 97 and is stored as is, while 980 gives 98, so
        // the point jumps to 1000 and the lecture is marked completed.
        if (completionRatio > 97) {
            currentLecture.setLastPlayedPoint(
                currentLecture.mediaLength
            )
            currentLecture.setCompleted(true)
        } else {
            currentLecture.setLastPlayedPoint(progress)
        }
        lectureManager.refreshLectureStats(currentLecture)
    }
