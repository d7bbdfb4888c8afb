/*
 * Collects combinedState through LectureRowsLambda and abandons each value's handling once a newer
 * value arrives.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
internal fun LectureCollectCoroutine(viewModel: TopLecturesViewModel) = suspend{
    viewModel.combinedState.collectLatest(LectureRowsLambda(viewModel))
}
