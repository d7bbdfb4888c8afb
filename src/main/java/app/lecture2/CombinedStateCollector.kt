/*
 * Calls refreshUi on the list view model for every homeState emission.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

suspend fun LectureListViewModel.CombinedStateCollector() {
    homeState.collectLatest {
        refreshUi()
    }
}
