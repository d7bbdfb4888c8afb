/*
 * Builds a coroutine body that removes one value from the list under key and saves the map as the
 * KNOWLEDGE_BASE filter.
 */
package app.lecture2

import kotlinx.coroutines.CoroutineScope
import app.player.PreferenceStore
import app.player.ScreenSource

@Suppress("FunctionName")
internal fun RemoveKnowledgeItemCoroutine(
    viewModel: HomeViewModel3,
    key: String,
    value: String
): suspend CoroutineScope.() -> Unit = remove@{
    // The map from activeFilters is changed directly, with no copy made here.
    val updated = viewModel.activeFilters
    val items = (updated[key] as? List<*>)?.toMutableList() ?: return@remove

    items.remove(value)

    // A list left empty drops its key, so no empty lists are saved.
    if (items.isEmpty()) {
        updated.remove(key)
    } else {
        updated[key] = items
    }

    PreferenceStore.instance!!.setFilter(updated, ScreenSource.KNOWLEDGE_BASE)
}
