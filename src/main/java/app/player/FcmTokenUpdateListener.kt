package app.player

import app.settings.SettingsLoadListener
import com.melredex.bvks.model.SettingsModel

class FcmTokenUpdateListener(
    private val oldToken: String?,
    private val newToken: String,
    private val userId: String,
    private val callback: () -> Unit // To signal completion
) : SettingsLoadListener {

    override fun onLoadSettingsComplete(userSettings: SettingsModel?) {
        if (userSettings != null) {
            val fcmList = userSettings.fcm ?: ArrayList<SettingsModel.FCM>().also { userSettings.fcm = it }
            val oldTokenName = oldToken

            // A null or empty old token is handled alike: the new token is only added.
            if (!oldTokenName.isNullOrEmpty()) {
                // Replace the old token with the new one
                val tokenToRemove = fcmList.find { it.token == oldTokenName }
                if (tokenToRemove != null) {
                    // With an empty newToken the old entry is only removed, so no replacement is
                    // stored.
                    fcmList.remove(tokenToRemove)
                    if (newToken.isNotEmpty()) {
                        // Each stored token is stamped with the time it was added here.
                        fcmList.add(SettingsModel.FCM(newToken, System.currentTimeMillis()))
                    }
                } else if (newToken.isNotEmpty()) {
                    // If the old one wasn't found, just add the new one
                    fcmList.add(SettingsModel.FCM(newToken, System.currentTimeMillis()))
                }
            } else {
                // No old token given: add the new one
                if (newToken.isNotEmpty()) {
                    fcmList.add(SettingsModel.FCM(newToken, System.currentTimeMillis()))
                }
            }

            // Save the settings.
            UserSettingsRepository.saveSettings(userSettings, userId, callback)

        } else {
            // The callback runs even when nothing is saved, so a caller waiting on it is always
            // released.
            callback.invoke()
        }
    }

    override fun onDocumentDoesNotExist() {
        // A missing settings document writes nothing but still releases the caller.
        callback.invoke()
    }

    // A failed read writes nothing but still releases the caller, as a failed save does.
    override fun onLoadSettingsFailed() = callback.invoke()
}
