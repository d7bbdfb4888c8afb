package app.lecture

/**
 * A lecture's title parts. Stored in `lecture_table` as Gson JSON of this object.
 */
data class LectureTitle(val items: List<String>?)
