package app.screens

/** The playlist screen's pages, in pager order; a pager reads only how many there are. */
enum class PageItem {
    PRIVATE,
    PUBLIC,
}
