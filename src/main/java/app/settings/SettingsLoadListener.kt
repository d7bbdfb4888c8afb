package app.settings

import com.melredex.bvks.model.SettingsModel

/** Receives the result of reading the user's settings document. */
interface SettingsLoadListener {
    fun onLoadSettingsComplete(settingsModel: SettingsModel?)

    fun onDocumentDoesNotExist()

    /** The read failed (offline or denied); nothing is passed on by default. */
    fun onLoadSettingsFailed() {}
}
