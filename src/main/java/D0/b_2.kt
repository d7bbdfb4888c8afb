package D0

import androidx.compose.ui.input.key.KeyEvent

typealias b_2 = KeyEvent

/** `a`: the platform key event. */
val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
