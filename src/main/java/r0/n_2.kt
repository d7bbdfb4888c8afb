package r0

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester under its compiled name. */
typealias n_2 = FocusRequester

/** requestFocus() under its compiled name. */
fun FocusRequester.b() = requestFocus()
