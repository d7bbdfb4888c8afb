/*
 * Draws the language picker and applies a choice. The current language is read from
 * PreferenceStore on each composition, and every row and radio button calls choose. choose saves
 * the code, updates the context's resources to the new locale, closes the activity's task and
 * starts MainActivity. invoke bridges the compiled Function2 form to Content.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.PreferenceStore
import com.melredex.bvks.R
import com.melredex.bvks.ui.activities.MainActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The language settings page's body (ScreenLambda kind 7 puts it in a Surface): a back arrow and the
 * title, then the app's languages with the current one checked. Picking another saves it and restarts
 * the main screen in it, as the drawer's language dialog does (LambdaAction kind 4).
 */
@Suppress("unused")
class ScreenContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val onBack: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : Function2<Composer, Int, Unit> {

    /**
     * The caller's changed value is passed straight through to the composable body.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        // PreferenceStore.instance must already be set, or !! throws. A stored empty value counts
        // as "en", so English shows as checked.
        val current = PreferenceStore.instance!!.getLanguage().ifEmpty { "en" }
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(stringResource(R.string.lecture_info_language), style = MaterialTheme.typography.titleLarge)
            }
            // Rows follow the order of languages. Only the row whose code equals current is
            // checked, so a stored code missing from the list leaves every row unchecked.
            for ((name, code) in languages) {
                Row(
                    Modifier.fillMaxWidth().clickable { choose(code, current) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row and its radio button both call choose, so a tap on either picks the
                    // language.
                    RadioButton(selected = code == current, onClick = { choose(code, current) })
                    Text(name)
                }
            }
        }
    }

    private fun choose(language: String, current: String) {
        // Picking the language that is already checked returns here, with no save and no restart.
        if (language == current) return
        // The code is saved before the resources change and the activity restarts.
        PreferenceStore.instance!!.setLanguage(language)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(Locale(language))
        // This changes only the resources of this context, and the new MainActivity is started
        // right after.
        resources.updateConfiguration(config, resources.displayMetrics)
        (context as? Activity)?.finishAffinity()
        context.startActivity(Intent(context, MainActivity::class.java))
    }

    /**
     * Each pair is a display name and the locale code that is saved and passed to Locale.
     */
    private companion object {
        /** The languages of the app-language dialog (AppUiUtils.LanguageDialog). */
        val languages = listOf("English" to "en", "Gujarati" to "gu", "Hindi" to "hi", "Russian" to "ru", "Tamil" to "ta")
    }
}
