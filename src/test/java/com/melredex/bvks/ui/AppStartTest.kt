/*
 * Checks that Robolectric starts the app through BvksApplication. By the time the test body runs,
 * Firebase must be up with Crashlytics collection on, and PreferenceStore.instance and
 * NetworkAccess.connectivityManager must be set.
 */
package com.melredex.bvks.ui

import app.player.NetworkAccess
import app.player.PreferenceStore
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melredex.bvks.base.BvksApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts with its own Application, whose onCreate sets up what the rest reads. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun bvksApplicationSetsUpFirebaseThePreferencesAndTheNetworkCheck() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric takes the Application class from the manifest, so this holds only while the
        // manifest names BvksApplication.
        assertTrue(app is BvksApplication)
        assertNotNull(FirebaseApp.getInstance())
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertNotNull(PreferenceStore.instance)
        assertNotNull(NetworkAccess.connectivityManager)
    }
}
