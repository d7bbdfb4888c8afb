/*
 * Checks UserSettingsRepository.updateFcmToken against the in-memory Firestore. With a signed-in
 * user's settings document in place, refreshing a token must call the completion callback and
 * leave the expected fcm list. The main looper is idled after each auth or Firestore call, so
 * their tasks finish before results are read.
 */
package com.melredex.bvks.firebase

import android.os.Looper
import app.player.UserSettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.SettingsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FcmTokenUpdateTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signedInUid(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * Reads the task's result directly, so callers must idle first, and the document must exist or
     * the !! throws.
     */
    private fun settingsOf(uid: String) = FirebaseFirestore.getInstance()
        .document("users/$uid/Settings/userSettings").get().result.toObject(SettingsModel::class.java)!!

    /**
     * Returns whether the callback had run by the time the main looper was idle.
     */
    private fun refreshToken(new: String, old: String?, uid: String): Boolean {
        var done = false
        UserSettingsRepository.updateFcmToken(new, old, uid) { done = true }
        idle()
        return done
    }

    @Test
    fun aRefreshedTokenReplacesTheOldOneInTheSettingsDocument() {
        val uid = signedInUid("token-replace@example.com")
        // Stores two tokens with their times; old is the one to be replaced.
        FirebaseFirestore.getInstance().document("users/$uid/Settings/userSettings")
            .set(SettingsModel(1L, 0L, null, arrayListOf(SettingsModel.FCM("old", 1L), SettingsModel.FCM("tablet", 2L))))
        idle()

        assertTrue(refreshToken("new", "old", uid))

        // The old token's entry is removed and the new one is appended at the end, after tablet.
        assertEquals(listOf("tablet", "new"), settingsOf(uid).fcm!!.map { it.token })
    }

    @Test
    fun aSettingsDocumentWithoutTokensGetsTheNewOne() {
        val uid = signedInUid("token-first@example.com")
        // This settings document has no fcm field at all.
        FirebaseFirestore.getInstance().document("users/$uid/Settings/userSettings").set(mapOf("lastUpdatedTime" to 1L))
        idle()

        assertTrue(refreshToken("first", null, uid))

        // With a null old token and no existing list, the result is a list holding only the new
        // token.
        assertEquals(listOf("first"), settingsOf(uid).fcm!!.map { it.token })
    }
}
