package N2

/** The search-text predicate of AppContainer.filterAndSort: search.LectureFilter with a kind other than 0. */
typealias b_2 = search.LectureFilter
