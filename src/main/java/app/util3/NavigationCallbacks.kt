package app.util3

/** The knowledge-base navigation callbacks under the name the home body uses. */
typealias NavigationCallbacks = app.lecture.ui.NavigationCallback
