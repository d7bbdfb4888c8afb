/*
 * Removes one value from one key of the playlist-detail filter map, saves the map to preferences,
 * then has the view model clear and reload.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

class PlaylistRemover(
    private val viewModel: PlaylistDetailViewModel,
    private val key: String,
    private val value: String
) {

    suspend fun run() {
        val filterMap = viewModel.getActiveFilters()
        // If no list is stored under the key, there is nothing to remove, so nothing is saved or
        // reloaded.
        val currentList = (filterMap[key] as? List<*>)?.toMutableList() ?: return
        currentList.remove(value)
        if (currentList.isEmpty()) {
            filterMap.remove(key)
        } else {
            filterMap[key] = currentList
        }
        PreferenceStore.instance!!.setFilter(
            filterMap,
            ScreenSource.PLAYLIST_DETAIL
        )
        viewModel.clearAndReload()
    }
}
