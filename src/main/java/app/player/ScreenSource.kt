package app.player

/**
 * The screen a list's search text, filters and scroll position belong to. The entry names travel in
 * navigation routes ("filter/{fragmentType}"), so they are part of the stored and routed state.
 */
enum class ScreenSource {
    // PlaylistPagerPage picks a source's first page by ordinal: 0 home, 1 playlists, 2 favourites, 5 top lectures,
    // 6 history.
    HOME,
    PLAYLIST,
    FAVORITES,
    PLAYLIST_DETAIL,
    KNOWLEDGE_BASE,
    TOP_LECTURES,
    HISTORY,
    BOOKS,
    DOWNLOADS,
    BHAJAN,
    EPISODE,
}
