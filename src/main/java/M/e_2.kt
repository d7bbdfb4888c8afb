package M

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The rounded-corner shape builders. */
object e_2 {
    /** `e_2.a`: `CircleShape`. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** `a(size)`: all corners `size` dp (a `Float` here is the dp value the compiled call carried). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** `a(percent)`: all corners `percent` % of the shorter side. */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** `c(topStart, topEnd)`: the top corners rounded, the bottom ones square. */
    @JvmStatic fun c(topStart: Float, topEnd: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}
