package filter

/** The lecture list query under the name the playlist repository declares it by. */
typealias LectureFilters = app.search.BookSearchParams
