/*
 * Collects statsManager.readOnlyLoading with collectLatest. Each new value cancels the
 * SearchFlagCoroutine handler that is still running for the previous value.
 */
package app.lecture2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun BaseLectureViewModel.LectureSyncCoroutine() {
    viewModelScope.launch {
        statsManager.readOnlyLoading.collectLatest(SearchFlagCoroutine(this@LectureSyncCoroutine, null) as suspend (Boolean) -> Unit)
    }
}
