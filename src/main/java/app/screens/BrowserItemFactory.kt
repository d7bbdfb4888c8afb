package app.screens

import androidx.annotation.StringRes
import app.player.ScreenSource
import com.melredex.bvks.R

/**
 * The main screen's pager tabs, in page order (PlaylistPagerPage picks a page's content by the
 * tab's ordinal: the screen's lectures, playlists, recently played, downloads).
 */
enum class BrowserItemFactory(@StringRes val titleRes: Int) {
    LECTURES(R.string.lectures),
    PLAYLISTS(R.string.tab_playlists),
    HISTORY(R.string.tab_history),
    DOWNLOADS(R.string.tab_downloads),
    KNOWLEDGE_BASE(R.string.tab_knowledge_base);

    companion object {
        /** The home screen shows the four list tabs; a screen opened for another source shows its lectures only. */
        fun tabsFor(source: ScreenSource): Array<BrowserItemFactory> =
            if (source == ScreenSource.HOME) arrayOf(LECTURES, PLAYLISTS, HISTORY, DOWNLOADS) else arrayOf(LECTURES)
    }
}
