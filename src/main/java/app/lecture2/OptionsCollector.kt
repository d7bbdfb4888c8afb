/*
 * Collects the list view model's label flow until the calling coroutine is cancelled.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

suspend fun LectureListViewModel.OptionsCollector() {
    label.collectLatest {
    }
}
