package app.screens

import V.emit
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.about.AboutScreenCallbacks
import app.lecture2.PlaylistViewModel

/**
 * One page of the playlist tabs: the user's own playlists or the public ones, as rows
 * (AboutScreenCallbacks kind 4); a tap hands the playlist's details on to [onPlaylistClick]
 * (ClickHandlers 26 marks it private, 25 public). [enabled] is passed through by the compiled
 * caller; the page does not read it.
 */
class q3_2(
    private val tabs: Array<o3>, private val viewModel: PlaylistViewModel,
    @Suppress("unused") private val enabled: Boolean, private val onPlaylistClick: (Any?) -> Any?,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = emit(composer) {
        val private = tabs[page] == o3.PRIVATE
        val playlists by (if (private) viewModel.playlistState else viewModel.playlistItems).collectAsState()
        val onClick = remember(private, onPlaylistClick) { I1_2(if (private) 26 else 25, onPlaylistClick) }
        LazyColumn(Modifier.fillMaxSize()) { AboutScreenCallbacks(playlists, viewModel, onClick, 4)(this) }
    }
}
