package notify

typealias LongTextStyle = androidx.core.app.NotificationCompat.BigTextStyle
