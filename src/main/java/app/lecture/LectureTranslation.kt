package app.lecture

/**
 * The languages a lecture is translated into. Stored in `lecture_table` as Gson JSON of this object.
 */
data class LectureTranslation(val items: List<String>?)
