/*
 * Removes one value from the history filter list under key, dropping the key when its list becomes
 * empty, then saves the map and refreshes lectures. A missing or non-list key changes nothing.
 */
package app.lecture2

import app.player.PreferenceStore
import app.player.ScreenSource

class RemoveHistoryEntry(val viewModel: SearchViewModel, val key: String, val value: String) {
    fun run() {
        val map = viewModel.getHistory()
        val list = map[key] as? List<*>
        list?.let {
            val mutableList = list.toMutableList()
            mutableList.remove(value)
            if (mutableList.isEmpty()) map.remove(key)
            else map[key] = mutableList
            PreferenceStore.getInstance()!!.setFilter(map,ScreenSource.HISTORY)
            viewModel.refreshLectures()
        }
    }
}
