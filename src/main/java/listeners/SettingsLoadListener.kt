package listeners

/** The settings listener under the package the sync worker imports it from. */
typealias SettingsLoadListener = app.settings.SettingsLoadListener
