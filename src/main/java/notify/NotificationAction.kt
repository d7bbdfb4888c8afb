package notify

typealias NotificationAction = androidx.core.app.NotificationCompat.Action
