package app.filter

/** The lecture list query under the name the top-lectures repository declares it by. */
typealias LectureFilter = app.search.BookSearchParams
