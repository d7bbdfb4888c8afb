/*
 * Renders ProfileScreen, or SettingsScreen for the profile route, over the Firebase Auth and
 * Firestore of the test environment. It drives the notification switches, log-out and account
 * deletion. Each test creates or signs in its own user and seeds users/<uid>/Settings/userSettings
 * where needed, then reads the document or the auth state back. loggedOut counts calls to the
 * log-out callback, so waits can tell when a flow has finished. Teardown clears the fake Google
 * account and the auth session.
 */
package com.melredex.bvks.account

import android.app.Application
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.credentials.playservices.GoogleAccountProvider
import app.lecture2.StubPlaylistDetailViewModel
import android.os.Looper
import com.google.android.gms.tasks.Task
import app.player.PreferenceStore
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.SettingsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.melredex.bvks.viewmodels.AppDeps
import settings.ProfileScreen
import settings.SettingsScreen
import androidx.compose.runtime.currentComposer
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the page does not scroll
class ProfilePageTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val app: Application = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Incremented by the last lambda given to each screen. Each flow is expected to call it
     * exactly once, so the waits look for 1.
     */
    private var loggedOut = 0

    @After
    fun signOut() {
        GoogleAccountProvider.account = null
        auth.signOut()
    }

    /**
     * Firebase tasks complete through the main looper here, so the looper is drained before result
     * is read. Reading result of an unfinished Task throws IllegalStateException.
     */
    private fun <T> Task<T>.done(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    /**
     * Per-user settings document, used by both the seeding and the checking steps.
     */
    private fun settings(uid: String) = FirebaseFirestore.getInstance().document("users/$uid/Settings/userSettings")

    private fun showProfile() {
        // Guards against initialising the default FirebaseApp twice in the same process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val viewModel = AppDeps().viewModel<StubPlaylistDetailViewModel>()
        compose.setContent { ProfileScreen(viewModel, {}, { loggedOut++ }) }
    }

    private fun deleteAccount() {
        // The first click opens the confirmation and the second confirms it. What follows depends
        // on whether the account uses a password or Google.
        compose.onNodeWithText("Delete account").performClick()
        compose.onNodeWithText("Delete").performClick()
    }

    @Test
    fun theSwitchesShowTheSavedLanguagesAndSaveAChange() {
        auth.createUserWithEmailAndPassword("gopal@example.com", "secret123").done()
        val uid = auth.currentUser!!.uid
        settings(uid).set(SettingsModel(notification = SettingsModel.NotificationSettings(hindi = true))).done()
        showProfile()

        compose.onNodeWithText("Notification language").performClick()
        // The first toggleable should reflect the seeded hindi = true. Waiting for it proves the
        // screen has loaded the stored settings before anything is clicked.
        compose.waitUntil(5000) { runCatching { compose.onAllNodes(isToggleable())[0].assertIsOn() }.isSuccess }
        // The second toggleable starts off, and clicking it turns English on, as the wait below
        // expects.
        compose.onAllNodes(isToggleable())[1].assertIsOff().performClick()

        // Polls Firestore until english is true, because the save is asynchronous. The next line
        // then checks that Hindi is kept and Bengali stays off.
        compose.waitUntil(5000) { settings(uid).get().done().toObject(SettingsModel::class.java)!!.notification!!.english }
        assertEquals(SettingsModel.NotificationSettings(true, true, false), settings(uid).get().done().toObject(SettingsModel::class.java)!!.notification)
    }

    @Test
    fun signingOutTakesThisDevicesTokenOffTheAccountAndSignsOut() {
        auth.createUserWithEmailAndPassword("damodara@example.com", "secret123").done()
        val uid = auth.currentUser!!.uid
        settings(uid).set(SettingsModel(fcm = arrayListOf(SettingsModel.FCM("this-device", 1), SettingsModel.FCM("tablet", 2)))).done()
        showProfile()
        // The device token is set only after the screen is composed, so the log-out must use the
        // token value current at log-out time.
        PreferenceStore.instance!!.setFcmToken("this-device")

        // The first Log out opens a confirmation; the last one, its confirm button, performs the
        // log-out.
        compose.onAllNodesWithText("Log out")[0].performClick()
        compose.onAllNodesWithText("Log out").onLast().performClick()

        // Each poll drains the main looper so the log-out's Firestore and Auth tasks can finish
        // and call back.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); loggedOut == 1 }
        assertNull(auth.currentUser)
        // Only the entry matching this device's token is removed; the other device's entry stays.
        assertEquals(listOf("tablet"), settings(uid).get().done().toObject(SettingsModel::class.java)!!.fcm!!.map { it.token })
    }

    @Test
    fun theProfileRouteShowsTheSignedInUserAndLogsOut() {
        auth.createUserWithEmailAndPassword("nakula@example.com", "secret123").done()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val viewModel = AppDeps().viewModel<StubPlaylistDetailViewModel>()
        compose.setContent { SettingsScreen(viewModel, {}, { loggedOut++ }, currentComposer, 0) }

        // The signed-in user's email must be shown, so the route reads the current Firebase user.
        compose.onNodeWithText("nakula@example.com").assertExists()
        compose.onAllNodesWithText("Log out")[0].performClick()
        compose.onAllNodesWithText("Log out").onLast().performClick()

        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); loggedOut == 1 }
        assertNull(auth.currentUser)
    }

    @Test
    fun aPasswordAccountIsDeletedOnceItsPasswordIsGivenAgain() {
        auth.createUserWithEmailAndPassword("madhava@example.com", "secret123").done()
        showProfile()

        deleteAccount()
        // A password account must give its password again before deletion. The password goes into
        // the field labelled Title.
        compose.onNodeWithText("Title").performTextInput("secret123")
        compose.onNodeWithText("Submit").performClick()

        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); loggedOut == 1 }
        assertNull(auth.currentUser)
        // Signing in again must fail, which shows the account itself was deleted rather than only
        // signed out.
        assertFalse(auth.signInWithEmailAndPassword("madhava@example.com", "secret123").isSuccessful)
    }

    @Test
    fun aGoogleAccountIsDeletedAfterPickingItAgain() {
        // With a Google account available, deletion re-authenticates by picking it again, so no
        // password dialog appears.
        GoogleAccountProvider.account = GoogleAccountProvider.Account("keshava@gmail.com", "Keshava")
        auth.signInWithCredential(GoogleAuthProvider.getCredential("keshava@gmail.com", null)).done()
        showProfile()

        deleteAccount()

        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); loggedOut == 1 }
        assertNull(auth.currentUser)
    }
}
