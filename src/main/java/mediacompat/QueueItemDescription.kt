package mediacompat

typealias QueueItemDescription = android.support.v4.media.MediaDescriptionCompat
