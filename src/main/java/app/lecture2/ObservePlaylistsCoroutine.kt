/*
 * Turns each search state into a lecture list and publishes it, for as long as the caller's
 * coroutine runs.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

suspend fun observePlaylists(context: SearchViewModel) {
    // collectLatest cancels a load still in progress when a newer query arrives, so an old result
    // never overwrites a newer one.
    context.searchStateFlow.collectLatest { searchQuery ->
        val lectures = context.lectureManager8.loadHistoryLectures(PageConfig(searchQuery.first, searchQuery.second, searchQuery.third))
        context.lectureStateFlow.value = lectures
    }
}
