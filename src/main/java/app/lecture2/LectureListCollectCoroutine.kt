/*
 * Collects every combinedState value in turn with the collector from H3.f_2.
 */
package app.lecture2

@Suppress("FunctionName")
internal fun LectureListCollectCoroutine(viewModel: TopLecturesViewModel) = suspend {
    viewModel.combinedState.collect(H3.f_2(viewModel, 10))
}
