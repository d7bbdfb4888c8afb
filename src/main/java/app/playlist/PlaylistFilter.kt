package app.playlist

/** The playlist list's filter from its stored sort (its position) and search text. */
fun PlaylistFilter(sortType: Int, query: String?): app.filter.PlaylistFilter = app.filter.PlaylistFilter(query, sortType)
