package app.player

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The preference store under the name the repositories call it by. */
typealias AppSettings = PreferenceStore

/**
 * The store's "app_preferences" file, under the names the sync code reads it by. The store keeps
 * it in a private field; this reads that field.
 */
val PreferenceStore.preferences: SharedPreferences
    get() = PreferenceStore::class.java.getDeclaredField("preferences")
        .apply { isAccessible = true }.get(this) as SharedPreferences

val PreferenceStore.sharedPreferences: SharedPreferences get() = preferences

/** The flows behind the store's read-only `updatedOn` and `lastMetaDataSync`, which the sync code sets. */
val PreferenceStore.updatedOnFlow: MutableStateFlow<Long> get() = updatedOn as MutableStateFlow<Long>

val PreferenceStore.lastMetaDataSyncFlow: MutableStateFlow<Long> get() = lastMetaDataSync as MutableStateFlow<Long>

val PreferenceStore.prefs: SharedPreferences get() = preferences
