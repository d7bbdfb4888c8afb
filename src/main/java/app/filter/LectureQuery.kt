package app.filter

/** The lecture list query (sort kind, search text, filter selections) under the name AppContainer gives it. */
typealias LectureQuery = app.search.BookSearchParams
