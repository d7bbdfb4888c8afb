/*
 * Removes one value from the list stored under key in the filters, drops the key once its list is
 * empty, saves the map under ScreenSource.BHAJAN and reloads. For example, Tags ["a","b"] minus
 * "a" leaves ["b"], and removing "b" after that deletes Tags. When the key is absent, nothing is
 * saved and nothing is reloaded.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

class RemoveFromMapAction(private val viewModel: LectureViewModel, private val key: String, private val value: String) {
    suspend operator fun invoke() {
        val currentMap = viewModel.getFilters()
        val existingList = currentMap[key] as List<String>?
        if (existingList != null) {
            val currentList = U9.k.s1(existingList)
            currentList.remove(value)
            if (currentList.isEmpty()) {
                currentMap.remove(key)
            } else {
                currentMap[key] = currentList
            }
            PreferenceStore.instance!!.setFilters(
                currentMap, ScreenSource.BHAJAN)
            viewModel.clearAndReload()
        }
    }
}
