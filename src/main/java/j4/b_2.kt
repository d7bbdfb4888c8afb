package j4

import androidx.work.impl.constraints.ConstraintsState

/** ConstraintsState.ConstraintsNotMet(reason) under its compiled name. */
fun b_2(reason: Int): ConstraintsState = ConstraintsState.ConstraintsNotMet(reason)
