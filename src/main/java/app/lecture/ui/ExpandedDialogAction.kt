/*
 * Each variant runs the callback and sets the shared expanded flag. Only variant 0 sets it to
 * true, and does so after the callback, while the others clear it first.
 */
package app.lecture.ui

import androidx.compose.runtime.MutableState
import app.image.BitmapLoader

/** Click handlers that update a boolean state and run a callback, selected by [variant]. */
internal class ExpandedDialogAction(
  private val callback: () -> Unit,
  private val expandedState: MutableState<Boolean>,
  private val variant: Int,
) : () -> Unit {

  override fun invoke() {
    when (variant) {
      0 -> {
        callback()
        expandedState.value = true
      }
      1 -> {
        // Variants 1 to 3 clear the flag through BitmapLoader instead of writing it directly.
        BitmapLoader.setExpanded(expandedState, false)
        callback()
      }
      2 -> {
        BitmapLoader.setExpanded(expandedState, false)
        callback()
      }
      3 -> {
        BitmapLoader.setExpanded(expandedState, false)
        callback()
      }
      else -> {
        expandedState.value = false
        callback()
      }
    }
  }
}
