package app.components

/** What a lecture card does when it is tapped. */
fun interface LectureClickAction : () -> Unit
