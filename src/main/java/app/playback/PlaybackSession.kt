package app.playback

/** A playback session's state that a dispatch clears: the request still waiting to be played. */
class PlaybackSession {
    var pending: Any? = null
}
