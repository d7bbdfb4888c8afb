package r0

import androidx.compose.ui.focus.FocusRequester

/** requestFocus() under its compiled name. */
fun FocusRequester.b() = requestFocus()
