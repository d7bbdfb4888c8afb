package com.melredex.bvks.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import app.ui.lambdas.MainActivityContentLambda
import com.melredex.bvks.model.NotificationClick
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main screen: the app's navigation host, opened at start, after sign-in and from notifications. */
class MainActivity : ComponentActivity() {

    /** The notification the user tapped, until the navigation host has opened it. */
    val notificationClicks = NotificationClicks()

    val notificationFlow: StateFlow<NotificationClick?> get() = notificationClicks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readNotificationClick(intent)
        @Suppress("UNCHECKED_CAST")
        setContent(content = MainActivityContentLambda(this, 2) as Function2<Composer, Int, Unit> as @Composable () -> Unit)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readNotificationClick(intent)
    }

    /** A push notification's intent carries fromNotification, type (LECTURE, BANNER or PLAYLIST) and id. */
    private fun readNotificationClick(intent: Intent) {
        if (intent.hasExtra("fromNotification")) {
            notificationClicks.value = NotificationClick(intent.getStringExtra("type"), intent.getStringExtra("id"))
        }
    }

    /** Asks once for the notification permission (Android 13+); compiled form, as its callers pass it. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun requestNotificationPermission(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { RequestNotificationPermission() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun RequestNotificationPermission() {
        if (Build.VERSION.SDK_INT < 33) return
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
        LaunchedEffect(Unit) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(this@MainActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(permission)
            }
        }
    }
}

/** The pending click as a state flow; `k` is the setter's name in the code that clears it. */
class NotificationClicks(
    private val state: MutableStateFlow<NotificationClick?> = MutableStateFlow(null)
) : MutableStateFlow<NotificationClick?> by state {
    fun k(click: NotificationClick?) {
        state.value = click
    }
}
