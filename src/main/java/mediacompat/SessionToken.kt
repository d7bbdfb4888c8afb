package mediacompat

typealias SessionToken = android.support.v4.media.session.MediaSessionCompat.Token
