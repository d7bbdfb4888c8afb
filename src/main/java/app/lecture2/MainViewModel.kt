package app.lecture2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main screen's view model: the app's account view model (factory case 0), which the code names
 * MainViewModel where it reads the donation flag and StubPlaylistDetailViewModel where it reads the account.
 */
typealias MainViewModel = StubPlaylistDetailViewModel

class MainUiState {
    val showDonationDialog = MutableStateFlow(false)
}
