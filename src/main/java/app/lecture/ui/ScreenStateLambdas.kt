package app.lecture.ui

import androidx.compose.runtime.MutableState

/** Raises a screen flag (kind 6: the card's details dialog). */
class ScreenStateLambdas(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
