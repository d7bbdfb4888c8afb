package app.filters

import app.search.BookSearchParams

object FilterHelpers {
    /** The selected months as the search API takes them: "0, 11" (zero-based), or "" for none. */
    fun deleteIcon(params: BookSearchParams): String =
        params.filters["Month"]?.joinToString() ?: ""
}
