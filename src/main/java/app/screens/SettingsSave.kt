package app.screens

import app.dispatch2.CallbackDispatcher
import app.player.UserSettingsRepository
import com.melredex.bvks.model.SettingsModel

/**
 * saveSettings as the screens call it: the stored settings are read first, and CallbackDispatcher
 * keeps their FCM tokens and last donation time in [settings] before saving them for the signed-in
 * user (the settings role does not read its kind).
 */
fun UserSettingsRepository.saveSettings(settings: SettingsModel?, callback: () -> Unit) =
    loadSettings(CallbackDispatcher(settings, callback, 3))
