package components

/** The lecture lists' callback that hands on a lecture's id, title and search (the queue row's transcript action). */
typealias LectureCallback = app.lecture.ui.NavigationCallback
