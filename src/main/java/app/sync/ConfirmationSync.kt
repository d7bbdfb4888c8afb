package app.sync

import app.player.UserSettingsRepository

/** The user-settings repository, under the name the "log out without syncing" action calls it by. */
typealias ConfirmationSync = UserSettingsRepository

/** Takes [oldToken] out of [userId]'s settings document (a new token "" adds none), then runs [callback]. */
fun UserSettingsRepository.syncConfirmations(newToken: String, oldToken: String, userId: String, callback: () -> Unit) =
    updateFcmToken(newToken, oldToken, userId, callback)
