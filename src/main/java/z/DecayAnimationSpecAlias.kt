package z

import androidx.compose.animation.core.DecayAnimationSpec

/** A float DecayAnimationSpec under its compiled name. */
typealias x_2 = DecayAnimationSpec<Float>
