package app.lecture2

import androidx.lifecycle.ViewModel
import app.player.PreferenceStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main screen's view model: whether the donation sheet is due. */
class MainViewModel : ViewModel() {
    val uiState = MainUiState()

    /** `A`: the donation sheet is due. */
    val A: StateFlow<Boolean> get() = uiState.showDonationDialog

    /** `E`: the donation sheet is due when it was never opened, or last opened [days] or more days ago. */
    fun E(days: Int) {
        val lastOpened = PreferenceStore.instance?.getLastDonationTime() ?: 0L
        if (lastOpened == 0L || System.currentTimeMillis() - lastOpened >= TimeUnit.DAYS.toMillis(days.toLong())) {
            uiState.showDonationDialog.value = true
        }
    }

    /** Back from a screen to the main one: the main screen keeps no state of the screen left. */
    fun onBackNavigated() {}
}

class MainUiState {
    val showDonationDialog = MutableStateFlow(false)
}
