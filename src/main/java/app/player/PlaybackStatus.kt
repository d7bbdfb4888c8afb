package app.player

/** The player's state as the lists and the player bar show it. */
enum class PlaybackStatus { PLAYING, PAUSED, STOPPED }
