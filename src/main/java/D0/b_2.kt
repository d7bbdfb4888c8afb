package D0

import androidx.compose.ui.input.key.KeyEvent

/** `a`: the platform key event. */
val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
