package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Modifier.focusRequester under its compiled name. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
