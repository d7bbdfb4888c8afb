/*
 * Suspend callback that asks the repository to reorder at the stored position; the scope it
 * receives is not used.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

class ReorderSuspendLambda(
    private val repository: LectureRepository,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.reorder(position)
    }
}
