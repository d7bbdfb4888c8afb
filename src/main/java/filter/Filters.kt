package filter

/** The playlist list's search and sort under the name the playlist repository declares it by. */
typealias Filters = app.filter.PlaylistFilter
