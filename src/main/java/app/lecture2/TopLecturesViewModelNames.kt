package app.lecture2

/** The top-lectures rows for a request: the period's lectures loaded by the dispatch. */
fun LectureRowsLambda(viewModel: TopLecturesViewModel): suspend (TopPageState) -> Unit =
    { CommandDispatchCoroutine(it, viewModel)() }
