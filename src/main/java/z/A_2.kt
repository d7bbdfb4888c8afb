package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** The easing curves under their compiled names (guess: `a` the wheel's FastOutSlowIn, `d` the shimmer's Linear). */
object A_2 {
    @JvmField val a: Easing = FastOutSlowInEasing

    @JvmField val d: Easing = LinearEasing
}
