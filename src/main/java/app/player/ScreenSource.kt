package app.player

/**
 * The screen a list's search text, filters and scroll position belong to. The entry names travel in
 * navigation routes ("filter/{fragmentType}"), so they are part of the stored and routed state.
 */
enum class ScreenSource {
    HOME,
    PLAYLIST,
    PLAYLIST_DETAIL,
    TOP_LECTURES,
    KNOWLEDGE_BASE,
    BOOKS,
    DOWNLOADS,
    BHAJAN,
    FAVORITES,
    HISTORY,
    EPISODE,
}
