package app.ui

/** A list's scroll position: the first visible item and its offset. */
data class ListPosition(val index: Int, val offset: Int)
