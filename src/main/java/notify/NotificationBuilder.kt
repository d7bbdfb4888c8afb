package notify

typealias NotificationBuilder = androidx.core.app.NotificationCompat.Builder
