/*
 * Hands each listFilter value to ListFilterCoroutine, and collectLatest cancels a handler that is
 * still running when a newer value comes in.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

class ObserveStateAction(private val viewModel: LectureViewModel) {
    suspend operator fun invoke() { viewModel.listFilter.collectLatest(ListFilterCoroutine(viewModel, null) as suspend (Boolean) -> Unit) }

}
