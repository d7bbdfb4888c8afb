/*
 * On each search query emission, sets the year flow to the last available year as text, or to the
 * current year when no years are available.
 */
package app.lecture2

import kotlinx.coroutines.flow.collectLatest

suspend fun LectureViewModel.SubtitleCollector() {
    searchQueryState.collectLatest {
        val yearsToSearch = _availableYears.value?.toTypedArray()?.map { it.toString() }
        _yearFlow.value =
            if (yearsToSearch.isNullOrEmpty()) DateTimeUtils.getCurrentYear().toString()
            else yearsToSearch[yearsToSearch.size.minus(1)]
    }
}
