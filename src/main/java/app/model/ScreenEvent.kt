package app.model

/**
 * One row of `search_history`: a search text with, per kind of search (plain, deep, knowledge
 * base), when it was last run and whether it was run at all.
 */
data class ScreenEvent(
    val query: String,
    val searchedAt: Long,
    val cachedSearchAt: Long,
    val playerSearchedAt: Long,
    val isSearched: Boolean,
    val isCachedSearch: Boolean,
    val isPlayerSearch: Boolean,
)
