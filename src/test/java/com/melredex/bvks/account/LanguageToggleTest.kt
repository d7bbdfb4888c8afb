/*
 * Exercises LanguageToggleHandler against the Firebase Auth and Firestore of the test environment.
 * It creates a user and seeds that user's settings document, then toggles English on and off,
 * reading the document back after each call. The expectations show that the handler rewrites only
 * the notification languages, taking Hindi and Bengali from their state holders, while the stored
 * FCM tokens and donation time stay as seeded.
 */
package com.melredex.bvks.account

import app.screens.LanguageToggleHandler

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.SettingsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageToggleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun englishSwitchSavesTheSettingsBothWaysKeepingTheStoredTokens() {
        // Initialises FirebaseApp only when none exists, since initialising the default app a
        // second time throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("toggle@example.com", "secret123")
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val stored = SettingsModel(1L, 42L, null, arrayListOf(SettingsModel.FCM("token", 7L)))
        FirebaseFirestore.getInstance().document("users/$uid/Settings/userSettings").set(stored)
        idle()
        val running = mutableStateOf(false)
        val hindi = mutableStateOf(true)
        val english = mutableStateOf(false)
        val bengali = mutableStateOf(false)

        // The boolean passed on invoke is the new English value. With hindi true and bengali
        // false, turning English on is expected to store NotificationSettings(true, true, false).
        LanguageToggleHandler(running, english, hindi, bengali, 1)(true)
        idle()

        assertTrue(english.value)
        // The running flag must be back to false once the save has completed.
        assertFalse(running.value)
        val settings = FirebaseFirestore.getInstance().document("users/$uid/Settings/userSettings").get().result
            .toObject(SettingsModel::class.java)!!
        assertEquals(SettingsModel.NotificationSettings(true, true, false), settings.notification)

        LanguageToggleHandler(running, english, hindi, bengali, 1)(false)
        idle()
        val after = FirebaseFirestore.getInstance().document("users/$uid/Settings/userSettings").get().result
            .toObject(SettingsModel::class.java)!!
        assertEquals(SettingsModel.NotificationSettings(true, false, false), after.notification)
        // The write merges rather than replaces: the seeded FCM list and the
        // lastOpenedDonationTime of 42 survive both writes.
        assertEquals(stored.fcm, after.fcm)
        assertEquals(42L, after.lastOpenedDonationTime)
    }
}
