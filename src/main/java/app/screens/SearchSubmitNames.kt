package app.screens

import app.lecture2.BaseLectureViewModel
import app.player.PreferenceStore

/** Keeps a submitted search in the search history (at most 16 entries; one already there stays put). */
@Suppress("UnusedReceiverParameter")
fun BaseLectureViewModel.onSearchSubmitted(query: String) {
    val prefs = PreferenceStore.instance!!
    val history = prefs.getSearchHistory().toMutableSet()
    if (query in history) return
    if (history.size > 15) history.remove(history.first())
    history.add(query)
    prefs.setSearchHistory(history)
}
