package mediacompat

typealias PlaybackStateData = android.support.v4.media.session.PlaybackStateCompat
