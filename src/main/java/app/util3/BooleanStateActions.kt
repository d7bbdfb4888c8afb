package app.util3

import androidx.compose.runtime.MutableState

/** Lowers a flag: kind 28 when a playlist was created, kind 29 when its dialog was dismissed. */
class BooleanStateActions(
    private val flagState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (flagState as MutableState<Boolean>).value = false
    }
}
