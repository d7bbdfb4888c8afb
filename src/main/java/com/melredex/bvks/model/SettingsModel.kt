package com.melredex.bvks.model

/**
 * A user's settings document (`users/{uid}/Settings/userSettings`), mapped by Firestore.
 */
data class SettingsModel(
    var lastUpdatedTime: Long = 0,
    var lastOpenedDonationTime: Long = 0,
    var notification: NotificationSettings? = null,
    var fcm: ArrayList<FCM>? = null,
) {
    /** Which language topics the user receives notifications for. */
    data class NotificationSettings(
        var hindi: Boolean = false,
        var english: Boolean = false,
        var bengali: Boolean = false,
    )

    /** One device's messaging token and when it was stored. */
    data class FCM(
        var token: String = "",
        var time: Long = 0,
    )
}
