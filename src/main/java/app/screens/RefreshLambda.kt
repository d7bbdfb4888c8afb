/*
 * Each call starts a refresh in the given coroutine scope. Kind 0 passes the lecture view model
 * and the flag to LectureViewModel.refreshUi. Any other kind sets refreshTriggered to true and
 * then calls refreshData.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshLambda(
    private val coroutineScope: CoroutineScope,
    private val viewModel: BaseLectureViewModel,
    private val refreshTriggered: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> coroutineScope.launch {
                LectureViewModel.refreshUi(viewModel as LectureViewModel, refreshTriggered)
            }

            else -> coroutineScope.launch {
                refreshTriggered.value = true
                viewModel.refreshData()
            }
        }
    }

}
