package actions

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel

/** The profile page's "delete account" row (kind 14): pauses playback and asks to confirm the deletion. */
class OpenDialogAction(
    private val viewModel: BaseLectureViewModel,
    private val dialogType: MutableState<String>,
    private val confirmationsDialog: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.playerManager.mediaController?.playWhenReady = false
        dialogType.value = "DELETE_ACCOUNT"
        confirmationsDialog.value = true
    }
}
