/*
 * Wraps a SnackbarHost for [state] as a (Composer, Int) content lambda run through emit. [kind] is
 * held but never read.
 */
package app.screens

import V.emit
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/** A scaffold's snackbar host showing [state]'s snackbars. */
class U0_2(private val state: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) { SnackbarHost(state) }
}
