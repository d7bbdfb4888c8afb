package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    /** RoundedCornerShape(percent): the call passes an Int, which is the percent overload. */
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
