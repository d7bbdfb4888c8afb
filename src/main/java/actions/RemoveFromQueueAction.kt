package actions

/** The queue row's remove action. */
typealias RemoveFromQueueAction = app.lecture.LectureHandler
