package app.lecture2

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import app.player.PreferenceStore

/** The library page's view model, under the name PreferenceSaver casts to. */
typealias LibraryViewModel = app.viewmodel.LibraryViewModel

/** Saves one of a list screen's remembered settings (PreferenceSaver; [key] to [value]) in the app's preferences. */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun ViewModel.savePreference(key: String, value: String) =
    PreferenceStore.instance!!.preferences.edit { putString(key, value) }
