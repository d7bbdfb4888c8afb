/*
 * Saves the signed-in user's Firebase ID token, fetched without forcing a refresh, into shared
 * preferences under "id_token". If there is no user, or the token is null or empty, the stored
 * value is left alone, and any exception is caught and ignored.
 */
package app.lecture2

import androidx.core.content.edit
import app.player.PreferenceStore
import com.google.firebase.auth.FirebaseAuth

class SaveIdTokenAction() {
    suspend operator fun invoke() {
        try {
            val user = FirebaseAuth.getInstance().currentUser ?: return

            val token = com.bumptech.glide.c_2.j(user.getIdToken(false))?.token ?: return
            if (token.isNotEmpty()) {
                PreferenceStore.instance!!.sharedPreferences.edit { putString("id_token", token) }
            }
        } catch (e: Exception) {}
    }}
