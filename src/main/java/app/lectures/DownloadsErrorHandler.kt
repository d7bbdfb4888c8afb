package app.lectures

import app.lecture2.DownloadsViewModel
import app.player.PreferenceStore
import app.player.ScreenSource

/** The downloads list's filter-chip tap: drops that value from the downloads filters. */
class DownloadsErrorHandler(@Suppress("unused") private val viewModel: DownloadsViewModel, @Suppress("unused") private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) =
        removeFilter(PreferenceStore.instance!!.downloadsFilter.value, index, value, ScreenSource.DOWNLOADS)
}
