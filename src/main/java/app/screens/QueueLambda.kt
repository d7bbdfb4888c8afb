package app.screens

/** A queue row as a lazy item (lectures, player view model, list holder, tap, transcript action, remove). */
typealias QueueLambda = LectureItemContent3
