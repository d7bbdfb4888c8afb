package boxes

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy, as compiled Box code asks for it. */
object BoxPolicies {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        F.r_2.e(alignment, propagateMinConstraints)
}
