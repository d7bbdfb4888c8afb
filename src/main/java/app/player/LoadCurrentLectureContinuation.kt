/*
 * Restores saved player state: it loads the lecture stored under current_lecture, then the
 * lectures for the stored queue ids, and publishes each into its state flow in that order.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class LoadCurrentLectureContinuation(
    private val viewModel: LecturePlayer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.currentLectureState
        // When no id was saved, -1 is read and passed to the DAO unchanged.
        val currentId = viewModel.preferenceStore.sharedPreferences.getLong("current_lecture", -1L)
        stateFlow.value = viewModel.repository.lectureDao.getLecture(currentId)
        val stateFlow2 = viewModel.queueState
        val queueIds = viewModel.preferenceStore.getQueueIds()
        stateFlow2.value = viewModel.repository.getLecturesByIds(queueIds)
    }
}
