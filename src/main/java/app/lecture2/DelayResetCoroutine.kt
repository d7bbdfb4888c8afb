/*
 * Builds a suspend block that clears loadingFlow after a 100 ms delay.
 */
package app.lecture2

import kotlinx.coroutines.delay

object DelayResetCoroutine {

    @Suppress("FunctionName")
    operator fun invoke(
        viewModel: BaseLectureViewModel
    ) = suspend {
        delay(100L)
        viewModel.loadingFlow.value = false
    }
}
