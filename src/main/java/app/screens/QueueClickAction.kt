package app.screens

/** A tap on a queue row. */
typealias QueueClickAction = LectureMenuHandler
