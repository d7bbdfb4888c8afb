package app.screens

/** The library's pages, in pager order; a pager reads only how many there are. */
enum class ScreenItem {
    HISTORY,
    FAVORITES,
    DOWNLOADS,
}
