/*
 * Builds the profile page: a top bar whose back arrow calls onBack, a snackbar host, and
 * AccountScreen's content inside the scaffold padding. ProfileScreen remembers three language
 * switch states and a busy flag across recompositions. On first composition, if a Firebase user is
 * signed in, UserSettingsRepository loads the settings document and NotificationSwitches copies
 * its three notification flags into those states. AccountScreen is built once from those states,
 * the coroutine scope, context, logout callback and snackbar host, then invoked with the padding.
 * SettingsScreen lets callers holding a Composer run ProfileScreen.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.player.UserSettingsRepository
import app.screens.AccountScreen
import app.settings.SettingsLoadListener
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.R
import com.melredex.bvks.model.SettingsModel
import viewmodel.AppViewModel

/**
 * The profile page (route "profile"): a back arrow, then AccountScreen with the notification-language
 * switches set from the user's settings document.
 */
@Composable
fun ProfileScreen(viewModel: AppViewModel, onBack: () -> Any?, onLogout: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The switches start off until a settings load sets them.
    val hindi = remember { mutableStateOf(false) }
    val english = remember { mutableStateOf(false) }
    val bengali = remember { mutableStateOf(false) }
    // Passed to AccountScreen; nothing here sets it.
    val processRunning = remember { mutableStateOf(false) }
    // Keyed on Unit, so the load starts once per entry into the composition, not on recomposition;
    // with no signed-in user the switches stay false.
    LaunchedEffect(Unit) {
        if (FirebaseAuth.getInstance().currentUser != null) {
            UserSettingsRepository.loadSettings(NotificationSwitches(hindi, english, bengali))
        }
    }
    // Remembered without keys, so AccountScreen keeps the states, scope and callbacks of the first
    // composition even if viewModel or onLogout change later.
    val screen = remember {
        AccountScreen(
            viewModel, hindi, processRunning, english, bengali, scope, context, onLogout, snackbarHostState,
            mutableStateOf(""), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
        )
    }
    // onBack's result is discarded.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.profile_title)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding -> screen(padding) }
}

/** The switches take the languages the settings document has on. */
private class NotificationSwitches(
    private val hindi: MutableState<Boolean>,
    private val english: MutableState<Boolean>,
    private val bengali: MutableState<Boolean>,
) : SettingsLoadListener {
    override fun onLoadSettingsComplete(settingsModel: SettingsModel?) {
        // A null model or a missing notification section leaves the switches unchanged.
        val notification = settingsModel?.notification ?: return
        hindi.value = notification.hindi
        english.value = notification.english
        bengali.value = notification.bengali
    }

    /**
     * A missing settings document leaves the switches as they are.
     */
    override fun onDocumentDoesNotExist() = Unit
}

/** The profile route's entry calls it in its compiled form (with the composer and its $changed flags). */
@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(viewModel: AppViewModel, onBack: () -> Any?, onLogout: () -> Unit, composer: Composer, changed: Int) {
    // Invoked with the given composer so ProfileScreen joins its composition; changed is unused.
    val content: @Composable () -> Unit = { ProfileScreen(viewModel, onBack, onLogout) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}
