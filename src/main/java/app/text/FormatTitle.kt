package app.text

/** [title] with [count] put in its placeholder; a title without one is shown as it is. */
fun formatTitle(count: Int, title: String): String = title.format(count)
