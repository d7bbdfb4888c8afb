package app.player

/** The name some callers use for [PreferenceStore]. */
typealias AppSettings = PreferenceStore
