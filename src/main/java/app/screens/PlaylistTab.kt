package app.screens

/** The home pager's tabs, in page order: the lectures (by screen source), the playlists, the recently played and the downloads. */
enum class PlaylistTab {
    LECTURES,
    PLAYLISTS,
    RECENT,
    DOWNLOADS,
}
