package app.search

/** A lecture or book search: the sort kind, the search text and the selected values of each filter. */
class BookSearchParams(val sortType: Int, val query: String, var filters: HashMap<String, List<String>>) {
    fun get_query(): String = query

    fun get_sort_kind(): Int = sortType
}
