package app.lecture

/**
 * A lecture's tags. Stored in `lecture_table` as Gson JSON of this object.
 */
data class LectureTags(val items: List<String>?)
