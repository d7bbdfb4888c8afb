package mediacompat

typealias TransportControlsCompat = android.support.v4.media.session.MediaControllerCompat.TransportControls
