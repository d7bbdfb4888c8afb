package app.player

/** The player's state as the screens show it. */
enum class PlaybackStatus { STOPPED, PLAYING, PAUSED }
