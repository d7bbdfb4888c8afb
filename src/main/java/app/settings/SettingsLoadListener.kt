package app.settings

import com.melredex.bvks.model.SettingsModel

/** Receives the result of reading the user's settings document. */
interface SettingsLoadListener {
    fun onLoadSettingsComplete(settingsModel: SettingsModel?)

    fun onDocumentDoesNotExist()
}
