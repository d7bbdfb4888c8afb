/*
 * When lectureId is still the current lecture and lasts from 1 to 60, this posts positionSaveTask
 * on the main handler one second before the end and sets scheduled to true; otherwise it changes
 * nothing.
 */
package app.player

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

suspend fun PlayerViewModel.scheduleAutoStop(lectureId: Long, scheduled: Ref.BooleanRef) {
            val lectureData = lectureManager.lectureDao.checkLectureById(lectureId)
            if (currentLectureState.value != null) {
                if (lectureData?.id == currentLectureState.value?.id) {
                    if (currentLectureState.value!!.mediaLength >= 1 && currentLectureState.value!!.mediaLength < 61) {
                        // Removing the task first leaves at most one pending run.
                        mainHandler.removeCallbacks(positionSaveTask)
                        // The length is treated as seconds here, so a length of 45 gives a delay
                        // of 44000 ms.
                        mainHandler.postDelayed(
                            positionSaveTask,
                            TimeUnit.SECONDS
                                .toMillis((currentLectureState.value!!.mediaLength - 1).toLong())
                        )
                        scheduled.element = true
                    }
                }
            }
        }
