package app.lecture2

import app.player.PreferenceStore

/**
 * Loads the recently played lectures.
 */
internal class LectureListLoader(private val viewModel: HomeViewModel2) {

    /**
     * Resolves the recently played lecture ids into lectures.
     */
    public suspend fun load(){
        // The !! throws if PreferenceStore has no instance.
        val recentPlayedIds = PreferenceStore.getInstance()!!.getRecentPlayedIds()
        if(recentPlayedIds != null) {
            // mapNotNull drops ids with no stored lecture and keeps the saved order, so the result
            // can be empty but never null.
            viewModel.searchResults.value = recentPlayedIds.mapNotNull {
                // Look up each lecture by id, skipping missing ones.
                viewModel.lectureManager.lectureDao.getLectureById(it.toLong())
            }
        } else { // No recently played ids.
            // null here means there are no saved ids, while an empty list means none of the ids
            // resolved.
            viewModel.searchResults.value = null
        }
    }

}
