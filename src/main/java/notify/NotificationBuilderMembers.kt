@file:Suppress("RestrictedApi")

package notify

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat

// NotificationCompat.Builder's fields and flags under the names the download notification uses,
// through the builder's public setters (reads build the notification).

/** The notification's small icon, as `builder.notification.icon`. */
class NotificationFields(private val builder: NotificationCompat.Builder) {
    var icon: Int
        get() = builder.build().icon
        set(value) { builder.setSmallIcon(value) }
}

val NotificationCompat.Builder.notification: NotificationFields get() = NotificationFields(this)

var NotificationCompat.Builder.contentIntent: PendingIntent?
    get() = build().contentIntent
    set(value) { setContentIntent(value) }

var NotificationCompat.Builder.progressMax: Int
    get() = build().extras.getInt(Notification.EXTRA_PROGRESS_MAX)
    set(value) { setProgress(value, progress, indeterminate) }

var NotificationCompat.Builder.progress: Int
    get() = build().extras.getInt(Notification.EXTRA_PROGRESS)
    set(value) { setProgress(progressMax, value, indeterminate) }

var NotificationCompat.Builder.indeterminate: Boolean
    get() = build().extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE)
    set(value) { setProgress(progressMax, progress, value) }

var NotificationCompat.Builder.alertOnce: Boolean
    get() = build().flags and Notification.FLAG_ONLY_ALERT_ONCE != 0
    set(value) { setOnlyAlertOnce(value) }

val NotificationCompat.Builder.actions: ArrayList<NotificationCompat.Action> get() = mActions

/** Sets or clears a Notification flag: 2 ongoing, 8 alert once, 16 auto-cancel. */
fun NotificationCompat.Builder.setFlag(mask: Int, value: Boolean) {
    when (mask) {
        Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
        Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(value)
        Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
    }
}

/** The builder's length limit for texts (5120 characters). */
fun limitLength(text: CharSequence?): CharSequence? =
    if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
