/*
 * Removes one value from a named downloads filter, writes the updated filter map to preferences
 * and reloads the downloads list.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

// ==================================================
// FILTER REMOVAL LOGIC
// ==================================================

/**
 * Helper class to remove specific filter values
 */
class DownloadRemover(
    private val viewModel: DownloadsViewModel,
    private val key: String,
    private val value: String
) {
    fun remove() {
        val active = viewModel.getActiveFilters()
        // If the key has no list, nothing is saved or reloaded.
        val list = (active[key] as List<String>?)?.toMutableList() ?: return

        list.remove(value)

        // The key is dropped entirely once its last value is gone, e.g. removing "x" from ["x"]
        // deletes the key.
        if (list.isEmpty()) {
            active.remove(key)
        } else {
            active[key] = list
        }

        PreferenceStore.instance!!
            .setFilter(active, ScreenSource.DOWNLOADS)

        viewModel.clearAndReload()
    }
}
