/*
 * Builds a suspend block that loads top lectures for the selected tab, passes the filter command
 * to the matching repository method and stores the result in a flow chosen per tab.
 */
package app.lecture2

import app.filter.FilterQuery

@Suppress("FunctionName")
internal fun CommandDispatchCoroutine(
    command: FilterQuery,
    viewModel: TopLecturesViewModel
) = suspend   {
    val repository = viewModel.topLectureManager

    // The tab is read when the block runs, not when it is built; any tab other than the four
    // listed loads this week's lectures.
    when (viewModel.selectedTabFlow.value) {

        app.player.TopLectureTab.LAST_WEEK -> {
            viewModel.dialogStateFlow.value =
                repository.loadLastWeekLectures(command)
        }

        app.player.TopLectureTab.LAST_MONTH -> {
            viewModel.errorMessageFlow.value =
                repository.loadLastMonthLectures(command)
        }

        app.player.TopLectureTab.MONTH -> {
            viewModel.selectedLectureFlow.value =
                repository.loadMonthLectures(
                    command
                )
        }

        app.player.TopLectureTab.ALL -> {
            viewModel.pendingItemFlow.value =
                repository.loadAllLectures(
                    command
                )
        }

        else -> {
            viewModel.pendingActionFlow.value =
                repository.loadThisWeekLectures(command)
        }
    }
}
