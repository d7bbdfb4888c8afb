package compat

import androidx.core.app.NotificationCompat

/** The API 31 step of the download notification: it is shown at once, not deferred. */
class Api31Helper private constructor() {
    fun configure(builder: NotificationCompat.Builder) {
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    }

    companion object {
        @JvmField val INSTANCE = Api31Helper()
    }
}
