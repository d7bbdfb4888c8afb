package viewmodel

/** The home list's view model, as the list builders name it. */
typealias LectureListViewModel = app.lecture2.HomeViewModel
