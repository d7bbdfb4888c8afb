/*
 * Reloads data whenever the combined search state changes, choosing audios, lectures or one
 * month's entries by layout; any other layout value loads nothing.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

suspend fun LectureViewModel.SearchStateCollector() {
    combinedState.collectLatest {
        when (it.layout) {
            2 -> loadYrscForMonth(it.month ?: 3)
            0 -> loadAudios(false, query = it.search, filterMap = it.activeFilters)
            1 -> loadLectures(false, query = it.search, filterMap = it.activeFilters)
        }
    }
}
