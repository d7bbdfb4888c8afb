package playback

typealias MessageTarget = androidx.media3.exoplayer.PlayerMessage.Target
