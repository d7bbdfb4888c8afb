package viewmodel

/** The filter sheet's view model under the name the filter panel uses. */
typealias LectureFilterViewModel = app.lecture2.FilterViewModel
