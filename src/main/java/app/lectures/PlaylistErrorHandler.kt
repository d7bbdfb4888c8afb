package app.lectures

import app.lecture2.PlaylistDetailViewModel
import app.player.ScreenSource

/** The playlist list's filter-chip tap: drops that value from the playlist detail's filters. */
class PlaylistErrorHandler(private val viewModel: PlaylistDetailViewModel, @Suppress("unused") private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) =
        removeFilter(viewModel.detailsState.value, index, value, ScreenSource.PLAYLIST_DETAIL)
}
