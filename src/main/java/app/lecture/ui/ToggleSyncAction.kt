package app.lecture.ui

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel

/**
 * Requests a sync unless one is running ([variant] 0), or passes the inverted flag to the view
 * model (any other [variant]).
 */
internal class ToggleSyncAction(
  private val viewModel: BaseLectureViewModel,
  private val flagState: MutableState<Boolean>,
  private val variant: Int,
) : () -> Unit {

  override fun invoke() {
    when (variant) {
      0 -> {
        // No sync is requested while the flag is true.
        if (!flagState.value) {
          viewModel.requestSync()
        }
      }
      else -> {
        // The inverted value is passed on; flagState itself is not changed here.
        viewModel.onPlayerStateChanged(!flagState.value)
      }
    }
  }
}
