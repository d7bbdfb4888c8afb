package j4

import androidx.work.impl.constraints.ConstraintsState

/** ConstraintsState.ConstraintsMet under its compiled name. */
object a_2 {
    @JvmField val a: ConstraintsState = ConstraintsState.ConstraintsMet
}
