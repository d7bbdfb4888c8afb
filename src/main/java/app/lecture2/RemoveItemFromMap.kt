/*
 * Removes one value from a named list in the home screen's filter map, dropping the key once the
 * list is empty, then saves the map and reapplies filters.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

fun LectureListViewModel.RemoveItemFromMap(mapName: String, item: String) {
    val updated = getActiveFilters()
    val currentList = (updated[mapName] as List<*>?)?.toMutableList()
    if (currentList != null) {
        currentList.remove(item)
        if (currentList.isEmpty()) updated.remove(mapName) else updated[mapName] = currentList
        PreferenceStore.instance!!.setFilter(updated, ScreenSource.HOME)
        applyFilters()
    }
}
