package app.screens

import app.player.UserSettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.model.SettingsModel

/** saveSettings as the screens call it: into the signed-in user's settings document. */
fun UserSettingsRepository.saveSettings(settings: SettingsModel?, callback: () -> Unit) =
    saveSettings(settings, FirebaseAuth.getInstance().currentUser!!.uid, callback)
