package app.screens

import androidx.annotation.StringRes
import app.player.ScreenSource
import com.melredex.bvks.R

/**
 * The main screen's pager tabs (PlaylistPagerPage picks a page's content by the tab's ordinal: the screen's
 * lectures, playlists, recently played, downloads, the knowledge base).
 */
enum class BrowserItemFactory(@StringRes val titleRes: Int) {
    LECTURES(R.string.lectures),
    PLAYLISTS(R.string.tab_playlists),
    HISTORY(R.string.tab_history),
    DOWNLOADS(R.string.tab_downloads),
    KNOWLEDGE_BASE(R.string.tab_knowledge_base);

    companion object {
        /**
         * The home screen shows the knowledge base second (a knowledge-base search from the history opens home page 1)
         * beside the list tabs; a screen opened for another source shows its lectures only.
         */
        fun tabsFor(source: ScreenSource): Array<BrowserItemFactory> =
            if (source == ScreenSource.HOME) arrayOf(LECTURES, KNOWLEDGE_BASE, PLAYLISTS, HISTORY, DOWNLOADS) else arrayOf(LECTURES)
    }
}
