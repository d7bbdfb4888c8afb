package app.search

/** The search parameters under the name the paging sources give them. */
typealias QueryParams = BookSearchParams

/** The paging sources' name for the sort kind: kind 0 (relevance) lists search hits by count. */
val BookSearchParams.sectionType: Int get() = sortType
