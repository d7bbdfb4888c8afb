/*
 * When loading starts and a nonzero last donation time is stored, asks the view model to check for
 * a streak reset.
 */
package app.lecture2

import app.player.PreferenceStore

class ConnectionObserver(private val viewModel: StubPlaylistDetailViewModel) {

    suspend fun invoke(isConnecting: Boolean) {
        if (isConnecting && PreferenceStore.instance!!.getLastDonationTime() != 0L) {
            viewModel.checkStreakReset()
        }
    }
}
