package z

import androidx.compose.runtime.State

/** An infinite transition's float animation state under its compiled name. */
typealias G_2 = State<Float>

/** The state holding the current value, under its compiled name. */
val State<Float>.d: State<Float> get() = this
