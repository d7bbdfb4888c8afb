@file:Suppress("RestrictedApi")

package notify

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat

// NotificationCompat.Builder's fields and flags under the names the download notification uses,
// through the builder's public setters (reads build the notification).

/** The notification's small icon, as `builder.notification.icon`. */
class NotificationFields(private val builder: NotificationBuilder) {
    var icon: Int
        get() = builder.build().icon
        set(value) { builder.setSmallIcon(value) }
}

val NotificationBuilder.notification: NotificationFields get() = NotificationFields(this)

var NotificationBuilder.contentIntent: PendingIntent?
    get() = build().contentIntent
    set(value) { setContentIntent(value) }

var NotificationBuilder.progressMax: Int
    get() = build().extras.getInt(Notification.EXTRA_PROGRESS_MAX)
    set(value) { setProgress(value, progress, indeterminate) }

var NotificationBuilder.progress: Int
    get() = build().extras.getInt(Notification.EXTRA_PROGRESS)
    set(value) { setProgress(progressMax, value, indeterminate) }

var NotificationBuilder.indeterminate: Boolean
    get() = build().extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE)
    set(value) { setProgress(progressMax, progress, value) }

var NotificationBuilder.alertOnce: Boolean
    get() = build().flags and Notification.FLAG_ONLY_ALERT_ONCE != 0
    set(value) { setOnlyAlertOnce(value) }

val NotificationBuilder.actions: ArrayList<NotificationCompat.Action> get() = mActions

/** Sets or clears a Notification flag: 2 ongoing, 8 alert once, 16 auto-cancel. */
fun NotificationBuilder.setFlag(mask: Int, value: Boolean) {
    when (mask) {
        Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
        Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(value)
        Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
    }
}

/** The builder's length limit for texts (5120 characters). */
fun limitLength(text: CharSequence?): CharSequence? =
    if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
