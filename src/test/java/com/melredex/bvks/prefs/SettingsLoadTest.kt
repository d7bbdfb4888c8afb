/*
 * Checks MultiCallbackHandler as the completion listener of Firestore reads of users' settings
 * documents. One user's document exists and another's does not. The listener must hear each
 * outcome in turn, and the stored donation time must be readable from PreferenceStore afterwards.
 */
package com.melredex.bvks.prefs

import android.os.Looper
import app.dispatch.MultiCallbackHandler
import app.player.PreferenceStore
import app.settings.SettingsLoadListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.SettingsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class SettingsLoadTest {
    @Test
    fun theSettingsLoadCachesTheDonationTimeAndTellsAMissingDocument() {
        // The last assertion reads the donation time from PreferenceStore.instance, so a store is
        // set before any read.
        PreferenceStore.instance = PreferenceStore(RuntimeEnvironment.getApplication())
        val settings = FirebaseFirestore.getInstance().collection("users")
        // Only u1 gets a settings document, holding a donation time of 1234.
        settings.document("u1/Settings/userSettings").set(SettingsModel(lastOpenedDonationTime = 1234L))
        val heard = mutableListOf<Any?>()
        val listener = object : SettingsLoadListener {
            override fun onLoadSettingsComplete(settingsModel: SettingsModel?) { heard += settingsModel?.lastOpenedDonationTime }
            override fun onDocumentDoesNotExist() { heard += "none" }
        }

        settings.document("u1/Settings/userSettings").get().addOnCompleteListener(MultiCallbackHandler(listener, 0) as OnCompleteListener<DocumentSnapshot>)
        settings.document("u2/Settings/userSettings").get().addOnCompleteListener(MultiCallbackHandler(listener, 0) as OnCompleteListener<DocumentSnapshot>)
        // Task completion listeners run on the main thread, so nothing is heard until its looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(1234L, "none"), heard)
        assertEquals(1234L, PreferenceStore.instance!!.getLastDonationTime())
    }
}
