/*
 * Adds two abstract view model bases over BaseLectureViewModel, each passing its constructor
 * arguments through unchanged and adding one key-value write. One writes the value as a string
 * into the app's shared preferences, off the main thread. The other writes into the view model's
 * saved-state handle.
 */
package app.screens

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.lecture2.BaseLectureViewModel
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A screen whose settings [PlayerChangeCallbacks] kind 0 writes by key, into the app's preferences. */
abstract class SettingsViewModel(
    lectureManager: LectureRepository, playerManager: LecturePlayer, searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository, application: Application, savedStateHandle: SavedStateHandle, syncManager: SyncManager,
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {
    /**
     * The write runs on the IO dispatcher because commit() writes to disk synchronously; the
     * result is commit's Boolean. PreferenceStore.instance must be set before the call, or the !!
     * throws.
     */
    suspend fun updateSetting(key: String, value: String) = withContext(Dispatchers.IO) {
        PreferenceStore.instance!!.preferences.edit().putString(key, value).commit()
    }
}

/** A screen whose fields [PlayerChangeCallbacks] kind 2 writes by key into its saved state. */
abstract class FieldUpdateViewModel(
    lectureManager: LectureRepository, playerManager: LecturePlayer, searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository, application: Application, savedStateHandle: SavedStateHandle, syncManager: SyncManager,
) : BaseLectureViewModel(lectureManager, playerManager, searchManager, statsManager, application, savedStateHandle, syncManager) {
    /**
     * Setting a key replaces any earlier value for it, and observers of that key see the new
     * value.
     */
    fun updateField(key: String, value: String) {
        savedStateHandle[key] = value
    }
}
