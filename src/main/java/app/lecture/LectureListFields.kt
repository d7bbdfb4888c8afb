package app.lecture

/** The one-list wrappers' list under the name search.LectureFilter reads it by. */
val LectureTags.a: List<String> get() = items.orEmpty()

val LectureTitle.a: List<String> get() = items.orEmpty()

val LectureSearchList.a: List<String>? get() = items
