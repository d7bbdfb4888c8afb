/*
 * Bundles numbered checks and actions on a lecture view model into one callable that returns Any.
 * Ids 0 to 10 return a Boolean layout test, 11 to 15 switch the top-lectures period and reload, 16
 * loads only when the list is empty, and any other id requests a sync and then loads.
 */
package app.books.ui

import app.lecture2.BaseLectureViewModel
import app.lecture2.selectedTabFlow
import app.player.PeriodFilter
import app.player.PreferenceStore

class FilterChecks(
    private val checkId: Int,
    private val viewModel: BaseLectureViewModel,
) : () -> Any {

    // 0..10 tell whether the matching sort option is the current one
    override fun invoke(): Any = when (checkId) {
        // The compared layout id is not the check id; for example, check 0 is true when
        // getLayoutId() returns 4.
        0 -> viewModel.getLayoutId() == 4
        1 -> viewModel.getLayoutId() == 9
        2 -> viewModel.getLayoutId() == 10
        3 -> viewModel.getLayoutId() == 5
        4 -> viewModel.getLayoutId() == 6
        5 -> viewModel.getLayoutId() == 0
        6 -> viewModel.getLayoutId() == 7
        7 -> viewModel.getLayoutId() == 8
        8 -> viewModel.getLayoutId() == 1
        9 -> viewModel.getLayoutId() == 2
        10 -> viewModel.getLayoutId() == 3
        // Ids 11 to 15 save tab index 0 to 4, set the matching PeriodFilter and reload. They need
        // a TopLecturesViewModel, or the cast throws, and they return the result of
        // loadTopLectures.
        11 -> {
            PreferenceStore.Companion.instance!!.setTopTabSelection(0)
            (viewModel as app.lecture2.TopLecturesViewModel).selectedTabFlow.value =
                PeriodFilter.THIS_WEEK
            (viewModel as app.lecture2.TopLecturesViewModel).loadTopLectures()
        }

        12 -> {
            PreferenceStore.Companion.instance!!.setTopTabSelection(1)
            (viewModel as app.lecture2.TopLecturesViewModel).selectedTabFlow.value =
                PeriodFilter.MONTH
            (viewModel as app.lecture2.TopLecturesViewModel).loadTopLectures()
        }

        13 -> {
            PreferenceStore.Companion.instance!!.setTopTabSelection(2)
            (viewModel as app.lecture2.TopLecturesViewModel).selectedTabFlow.value =
                PeriodFilter.LAST_WEEK
            (viewModel as app.lecture2.TopLecturesViewModel).loadTopLectures()
        }

        14 -> {
            PreferenceStore.Companion.instance!!.setTopTabSelection(3)
            (viewModel as app.lecture2.TopLecturesViewModel).selectedTabFlow.value =
                PeriodFilter.LAST_MONTH
            (viewModel as app.lecture2.TopLecturesViewModel).loadTopLectures()
        }

        15 -> {
            PreferenceStore.Companion.instance!!.setTopTabSelection(4)
            (viewModel as app.lecture2.TopLecturesViewModel).selectedTabFlow.value =
                PeriodFilter.ALL
            (viewModel as app.lecture2.TopLecturesViewModel).loadTopLectures()
        }

        16 -> {
            // A null or empty list triggers loadIfEnabled; a populated list is left untouched, and
            // Unit is returned in both cases.
            if (viewModel.lectures.value.isNullOrEmpty()) {
                viewModel.loadIfEnabled()
            }
            Unit
        }

        else -> {
            // Sync is requested before loading, for every id outside 0 to 16, negatives included.
            viewModel.requestSync()
            viewModel.loadIfEnabled()
        }
    }
}
