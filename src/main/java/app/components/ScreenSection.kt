package app.components

/** The main screen's pager tabs under the name the home body (LectureMenuContent kind 2) uses. */
typealias ScreenSection = app.screens.BrowserItemFactory
