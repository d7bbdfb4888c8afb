package a9

/** The combined list request: the position, the search text and the filters. */
data class b_2(val position: Int, val search: String?, val filters: HashMap<*, *>?)
