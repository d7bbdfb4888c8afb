package app.query

/** The search parameters under the name DispatchingAction gives them. */
typealias LectureQuery = app.search.BookSearchParams
