package app.sync

import app.player.PreferenceStore

/** The preference store, under the name the "log out without syncing" action reads the FCM token from. */
typealias UserSession = PreferenceStore

val PreferenceStore.Companion.current: PreferenceStore? get() = instance

/** This device's FCM token. */
fun PreferenceStore.sessionKey(): String = getFcmToken()
