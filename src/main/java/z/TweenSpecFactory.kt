package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** TweenSpec(duration, delay, easing) under its compiled name. */
fun C0_2(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Float> = TweenSpec(durationMillis, delayMillis, easing)
