/*
 * Wraps an Android KeyEvent in an inline value class whose string form shows the wrapped event.
 */
package app.util

import android.view.KeyEvent

@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
