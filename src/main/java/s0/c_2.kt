package s0

import androidx.compose.ui.geometry.Offset

/** Offset's x and y under their compiled names. */
object c_2 {
    @JvmStatic fun e(offset: Offset): Float = offset.x

    @JvmStatic fun f(offset: Offset): Float = offset.y
}
