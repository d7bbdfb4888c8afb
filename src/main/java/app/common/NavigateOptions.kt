package app.common

/** The navigation options block NotificationClickAction passes (NavigationAction's option-builder cases). */
typealias NavigateOptions = app.lecture.ui.NavigationAction
