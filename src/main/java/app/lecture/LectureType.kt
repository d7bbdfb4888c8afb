package app.lecture

/**
 * A lecture's length types. Stored in `lecture_table` as Gson JSON of this object.
 */
data class LectureType(val items: List<String>?)
