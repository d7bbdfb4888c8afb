package mediacompat

typealias PlaybackInfoCompat = android.support.v4.media.session.MediaControllerCompat.PlaybackInfo
