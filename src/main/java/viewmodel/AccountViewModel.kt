package viewmodel

import app.lecture2.StubPlaylistDetailViewModel

/** The main view model as the profile page's confirmations take it (AppViewModel). */
typealias AccountViewModel = StubPlaylistDetailViewModel
