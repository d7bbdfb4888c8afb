package J0

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

/** The layout package's composition local read by the app (guess from its package and the call `P_2.a.current?.b()`). */
object P_2 {
    @JvmField val a = LocalPinnableContainer
}

/** `b()`: `pin()`. */
fun PinnableContainer.b(): PinnableContainer.PinnedHandle = pin()
