package N

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * `d0_2(mask, action)`: `KeyboardActions` whose slots (bit 0 onDone, 1 onGo, 2 onNext, 3 onPrevious, 4 onSearch,
 * 5 onSend) run `action` where the bit is clear; a set bit leaves that slot empty.
 */
fun d0_2(mask: Int, action: (KeyboardActionScope) -> Any?): KeyboardActions {
    fun slot(bit: Int): (KeyboardActionScope.() -> Unit)? = if (mask and (1 shl bit) != 0) null else ({ action(this) })
    return KeyboardActions(slot(0), slot(1), slot(2), slot(3), slot(4), slot(5))
}
