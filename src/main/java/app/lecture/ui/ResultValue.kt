package app.lecture.ui

/** NavigationAction2 under the name the profile route's content uses (index 9: back). */
internal typealias ResultValue = NavigationAction2
