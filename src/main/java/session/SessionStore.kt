package session

import app.player.PreferenceStore

/** The preference store, under the name the logout confirmation reads this device's FCM token from. */
typealias SessionStore = PreferenceStore

/** This device's FCM token. */
fun PreferenceStore.getToken(): String = getFcmToken()
