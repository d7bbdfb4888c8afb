package app.filter

/** The playlist list's search text and sort type (7 title ascending, 8 descending, 0 newest first). */
class PlaylistFilter(val query: String?, val sortType: Int)
