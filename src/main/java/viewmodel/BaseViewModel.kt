package viewmodel

import app.lecture2.BaseLectureViewModel
import app.lecture2.filtersFlow

/** The list screens' base view model, as the top bar's filter icon names it. */
typealias BaseViewModel = BaseLectureViewModel

/** The published active filters (filtersFlow), which the filter icon collects. */
val BaseLectureViewModel.itemsByKey get() = filtersFlow

/** The active filters the filter icon reads. */
fun BaseLectureViewModel.items(): Map<String, Any?> = getActiveFilters()
