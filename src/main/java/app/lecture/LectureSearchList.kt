package app.lecture

/**
 * The texts a lecture is found by (verse references and the like). Stored in `lecture_table` as Gson JSON of this object.
 */
data class LectureSearchList(val items: List<String>?)
