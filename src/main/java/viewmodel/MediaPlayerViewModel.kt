package viewmodel

/** The player's view model under the name the player menu casts to. */
typealias MediaPlayerViewModel = app.lecture2.PlayerViewModel
