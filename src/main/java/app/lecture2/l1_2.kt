package app.lecture2

/** The playlists' view model under its compiled name. */
typealias l1_2 = PlaylistViewModel
