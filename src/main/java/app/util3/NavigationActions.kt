package app.util3

/** The navigation actions of the screens (kind 16: the search guidelines) under the name the home body uses. */
internal typealias NavigationActions = app.lecture.ui.NavigationAction2
