package session

import app.player.UserSettingsRepository

/** The user-settings repository, under the name the logout confirmation calls it by. */
typealias SessionService = UserSettingsRepository

/** Takes [oldToken] out of [userId]'s settings document (a new token "" adds none), then runs [callback]. */
fun UserSettingsRepository.logout(newToken: String, oldToken: String, userId: String, callback: () -> Unit) =
    updateFcmToken(newToken, oldToken, userId, callback)
