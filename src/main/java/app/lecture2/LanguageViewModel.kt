/*
 * Holds the stored language setting and applies a new one. Construction exposes the preference as
 * a read-only StateFlow, clears the player's playlist and launches PrefetchCoroutine.
 * changeLanguage saves the language, updates the resource locale, finishes the current task's
 * activities and starts the app's launch intent.
 */
package app.lecture2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.PreferenceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.Locale

@HiltViewModel
class LanguageViewModel @Inject constructor(
    val preferenceManager: PreferenceStore,
    val playerManager: LecturePlayer,
    val searchManager: FirestoreDataSourceHolder
) : ViewModel() {
    val localeState: StateFlow<String?>

    /** `e`: the stored language, under its compiled name. */
    val e: StateFlow<String?> get() = localeState

    init {
        val localeFlow: MutableStateFlow<String?> = MutableStateFlow(preferenceManager.language)
        localeState = localeFlow.asStateFlow()
        // Sets the flow again from the preference read just above. A StateFlow only emits when the
        // value differs.
        localeFlow.update { preferenceManager.language }
        playerManager.clearPlaylist()
        PrefetchCoroutine()
    }

    fun changeLanguage(context: Context, language: String) {
        preferenceManager.language = language
        val resources = context.resources
        // Copies the current configuration so that only the locale changes.
        val config = Configuration(resources?.configuration)
        config.setLocale(Locale(language))
        resources?.updateConfiguration(config, resources.displayMetrics)
        // Throws if the package has no launch intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // A non-Activity context skips finishAffinity and only starts the intent.
        val activity = context as? Activity
        activity?.finishAffinity()
        context.startActivity(intent)
    }
}
