/*
 * Removes one item from one filter's list in the owner's active filters, then saves the filters
 * for the top-lectures screen and reloads the owner. If the key has no list, nothing is saved or
 * reloaded.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

class CacheEntryRemover(
    private val owner: TopLecturesViewModel,
    private val key: String,
    private val itemId: String,
) {
    fun remove() {
        val currentFilters = owner.getActiveFilters()
        val filterItems = currentFilters[key] as List<*>?
        if (filterItems != null) {
            val mutableFilterItems = filterItems.toMutableList()
            mutableFilterItems.remove(itemId)
            // An emptied list removes its key entirely instead of storing an empty list.
            if (mutableFilterItems.isEmpty()) {
                currentFilters.remove(key)
            } else {
                currentFilters[key] = mutableFilterItems
            }

            PreferenceStore.instance!!.setFilter(currentFilters,ScreenSource.TOP_LECTURES)
            // Trigger reload
            owner.clearAndReload()
        }
    }
}
