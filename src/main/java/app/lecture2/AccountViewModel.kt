package app.lecture2

/** The main view model as the Google account deletion takes it (viewmodel.AppViewModel). */
typealias AccountViewModel = StubPlaylistDetailViewModel
