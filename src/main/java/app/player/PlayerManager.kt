package app.player

/** The app's player under the name the token refresh uses. */
typealias PlayerManager = PlayerViewModel
