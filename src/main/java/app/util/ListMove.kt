package app.util

/** Moves the element at [from] to [to], shifting the ones between. */
fun <T> MutableList<T>.move(from: Int, to: Int) {
    add(to, removeAt(from))
}
