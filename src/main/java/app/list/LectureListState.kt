package app.list

/** The list state lecture items read, under the name the screens import. */
typealias LectureListState = app.lecture.ui.LectureListState
