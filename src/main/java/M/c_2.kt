package M

import androidx.compose.foundation.shape.CornerSize

/** `c_2(percent)`: a corner size of `percent` % of the shorter side. */
fun c_2(percent: Int): CornerSize = CornerSize(percent)
