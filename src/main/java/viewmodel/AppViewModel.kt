package viewmodel

import app.lecture2.StubPlaylistDetailViewModel

/** The main (account) view model, factory case 0, which the screens also pass as StubPlaylistDetailViewModel. */
typealias AppViewModel = StubPlaylistDetailViewModel
