package app.screens

/** The lecture screen's pager tabs, in page order: the play queue, then the transcript. */
enum class LectureTab { Queue, Transcript }
