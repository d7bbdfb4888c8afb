/*
 * Collects searchResults with collectLatest in viewModelScope. Each new emission cancels the
 * DownloadRefreshCoroutine handler that is still running for the previous one.
 */
package app.lecture2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun DownloadViewModel.PlayerStateCollector() {
    viewModelScope.launch {
        searchResults.collectLatest(DownloadRefreshCoroutine(this@PlayerStateCollector, null) as suspend (Any?) -> Unit)
    }
}
