/*
 * Removes one value from one favourites filter key, drops the key when its list becomes empty,
 * stores the map and reapplies filters. With {"type": ["A"]}, removing "A" deletes "type". An
 * absent key changes nothing.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

class RemoveFavoriteAction(private val viewModel: FavoritesViewModel, private val key: String, private val value: String) {
    fun run() {
        val updatedFilters = viewModel.getActiveFilters()
        val currentList = updatedFilters[key]

        if (currentList != null) {
            val newList = (currentList as List<*>).toMutableList()
            newList.remove(value)

            if (newList.isEmpty()) {
                updatedFilters.remove(key)
            } else {
                updatedFilters[key] = newList
            }

            PreferenceStore.instance!!.setFilter(updatedFilters, ScreenSource.FAVORITES)
            viewModel.applyFilters()
        }
    }
}
