package app.lectures

import app.player.PreferenceStore
import app.player.ScreenSource

/** Removes [value] from the filter category at [index] of [filters] and saves the result as [source]'s filters. */
internal fun removeFilter(filters: Map<String, Any>, index: Int, value: String, source: ScreenSource) {
    val key = filters.keys.toList()[index]
    val updated = HashMap(filters)
    val remaining = (filters[key] as? List<*>).orEmpty().filter { it.toString() != value }
    if (remaining.isEmpty()) updated.remove(key) else updated[key] = remaining
    PreferenceStore.instance!!.setFilter(updated, source)
}
