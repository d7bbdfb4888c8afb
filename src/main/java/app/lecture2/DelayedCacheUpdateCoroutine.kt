/*
 * Builds a suspend block that waits 500 ms, then publishes activeFilters to filtersFlow.
 */
package app.lecture2

import kotlinx.coroutines.delay

object DelayedCacheUpdateCoroutine {

    @Suppress("FunctionName")
    operator fun invoke(

        viewModel: BaseLectureViewModel
    ) = suspend {
        delay(500L)
        viewModel.filtersFlow.value = viewModel.activeFilters
    }
}
