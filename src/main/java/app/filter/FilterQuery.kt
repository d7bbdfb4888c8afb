package app.filter

/** The lecture list query under the name the top-lectures dispatch gives it. */
typealias FilterQuery = app.search.BookSearchParams
