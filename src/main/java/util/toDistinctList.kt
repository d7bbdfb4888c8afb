package util

/** The elements in iteration order, each once. */
fun <T> Iterable<T>.toDistinctList(): List<T> = distinct()
