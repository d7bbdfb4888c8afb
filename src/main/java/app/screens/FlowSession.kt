package app.screens

/** The lecture lists' pages (lectures, bhajans), in pager order; a pager reads only how many there are. */
enum class FlowSession {
    LECTURES,
    BHAJANS,
}
