package s0

import androidx.compose.ui.geometry.Size

/** Size's width and height under their compiled names. */
object f_2 {
    @JvmStatic fun b(size: Size): Float = size.height

    @JvmStatic fun d(size: Size): Float = size.width
}
