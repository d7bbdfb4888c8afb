/*
 * Sets the snackbar text to the lowercased label plus the quoted query whenever a non-null title
 * emits.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

suspend fun LectureListViewModel.TitleCollector() {
    title.collectLatest { query ->
        if (query != null) snackBarState.value = "${label.value.lowercase()} '${query}'"
    }
}
