/*
 * Handles one language switch for notification settings. When the switch changes, it marks a save
 * as running, stores the new switch value, subscribes to or unsubscribes from that language's
 * Firebase messaging topic, and saves a settings snapshot built from all three switch states. The
 * running flag is cleared in the save callback. The mode only decides which topic is used and
 * where the toggled value goes in the snapshot.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.player.UserSettingsRepository
import app.util.CommonUtils2
import com.google.firebase.messaging.FirebaseMessaging
import com.melredex.bvks.model.SettingsModel

// mode 0 toggles Hindi, 1 English, anything else Bengali; the two other states
// hold the remaining languages in Hindi, English, Bengali order.
class LanguageToggleHandler(
    private val isProcessRunning: MutableState<Boolean>,
    private val toggledChecked: MutableState<Boolean>,
    private val firstOtherChecked: MutableState<Boolean>,
    private val secondOtherChecked: MutableState<Boolean>,
    private val mode: Int
) : (Boolean) -> Unit {
    /**
     * The toggled state is written before the snapshot is built, so the saved settings already
     * contain the new value rather than the old one.
     */
    override fun invoke(isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The flag stays true from here until UserSettingsRepository.saveSettings calls
                // its completion lambda.
                isProcessRunning.value = true
                toggledChecked.value = isChecked
                if (isChecked) {
                    // Subscribing goes through the CommonUtils2 helper, while unsubscribing calls
                    // FirebaseMessaging directly and does not use the task it returns.
                    CommonUtils2.subscribeToTopic2("BVKS_HINDI")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("BVKS_HINDI")
                }
                // NotificationSettings takes its flags in the order Hindi, English, Bengali. The
                // snapshot carries the current time, the constant 0L and an empty FCM list.
                val userSettings = SettingsModel(
                    System.currentTimeMillis(),
                    0L,
                    SettingsModel.NotificationSettings(
                        toggledChecked.value,
                        firstOtherChecked.value,
                        secondOtherChecked.value
                    ),
                    ArrayList<SettingsModel.FCM>()
                )
                UserSettingsRepository.saveSettings(userSettings) {
                    isProcessRunning.value = false
                }
            }

            1 -> {
                isProcessRunning.value = true
                toggledChecked.value = isChecked
                if (isChecked) {
                    CommonUtils2.subscribeToTopic2("BVKS_ENGLISH")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("BVKS_ENGLISH")
                }
                // Example: mode 1 with isChecked true, Hindi state false and Bengali state true
                // saves the flags (false, true, true).
                val userSettings = SettingsModel(
                    System.currentTimeMillis(),
                    0L,
                    SettingsModel.NotificationSettings(
                        firstOtherChecked.value,
                        toggledChecked.value,
                        secondOtherChecked.value
                    ),
                    ArrayList<SettingsModel.FCM>()
                )
                UserSettingsRepository.saveSettings(userSettings) {
                    isProcessRunning.value = false
                }
            }

            else -> {
                isProcessRunning.value = true
                toggledChecked.value = isChecked
                if (isChecked) {
                    CommonUtils2.subscribeToTopic2("BVKS_BENGALI")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("BVKS_BENGALI")
                }
                // This branch handles every mode other than 0 and 1, so each such value acts on
                // the Bengali topic and the third flag.
                val userSettings = SettingsModel(
                    System.currentTimeMillis(),
                    0L,
                    SettingsModel.NotificationSettings(
                        firstOtherChecked.value,
                        secondOtherChecked.value,
                        toggledChecked.value
                    ),
                    ArrayList<SettingsModel.FCM>()
                )
                UserSettingsRepository.saveSettings(userSettings) {
                    isProcessRunning.value = false
                }
            }
        }
    }
}
