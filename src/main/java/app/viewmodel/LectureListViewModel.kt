package app.viewmodel

/** The home list's view model under the name the lectures screen (AppHelpers.LecturesScreen) imports. */
typealias LectureListViewModel = app.lecture2.HomeViewModel
