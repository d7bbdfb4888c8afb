package boxes

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy, as the compiled Box code builds it. */
object BoxPolicies {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        F.r_2.e(alignment, propagateMinConstraints)
}
