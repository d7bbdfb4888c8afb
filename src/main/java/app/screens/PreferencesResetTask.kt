/*
 * Resets stored state in a fixed order: it runs a sync request for the lecture DAO, zeroes the
 * metadata sync timestamp, turns deep search off, clears all preferences and hides the media
 * controller.
 */
package app.screens

import androidx.core.content.edit
import app.data.SyncRequest
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.PreferenceStore
import app.sync.SyncCoordinator

class PreferencesResetTask(

    private val syncManager: LectureRepository,

    private val preferences: PreferenceStore,

    private val playerHolder: LecturePlayer
) {

    suspend operator fun invoke() {

        val lectureDao = syncManager.lectureDao

        SyncCoordinator.runSync(lectureDao.database, SyncRequest(lectureDao, 3))

        val prefs = preferences.preferences

        prefs.edit {

            putLong("last_meta_data_sync", 0)
        }

        preferences.setDeepSearchEnabled(false)

        // This clears every key, including the timestamp zeroed above, and apply() writes
        // asynchronously.
        prefs.edit().clear().apply()

        // Skipped when no controller is connected.
        playerHolder.mediaController?.setVisible(false)
    }
}
