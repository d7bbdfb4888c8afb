package app.paging

/** The search parameters under the name SearchResultsFactory gives them. */
typealias SearchRequest = app.search.BookSearchParams
