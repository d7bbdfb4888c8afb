/*
 * Gives the animation builders static entry points with a mask argument. In o and r, a set bit
 * replaces the matching argument with its default. For example, o with mask 6 gives Restart and a
 * zero start offset whatever repeatMode and initialStartOffset are. r(300, 50, e, 2) is tween(300,
 * 0, e). The composable ones, g and p, run through composed with the caller's composer.
 */
package z

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Animation statics under their compiled names; a bit set in `mask` takes that parameter's default. */
object e_2 {
    /** AnimationState(initialValue, initialVelocity). */
    @JvmStatic fun b(initialValue: Float, initialVelocity: Float, mask: Int) = AnimationState(initialValue, initialVelocity)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic fun g(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int,
    ): State<Float> = composed(composer) { transition.animateFloat(initialValue, targetValue, animationSpec, label) }

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset); repeat mode 0 Restart, 1 Reverse. */
    @JvmStatic fun o(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, initialStartOffset: Long, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation,
            if (mask and 2 != 0 || repeatMode == 0) RepeatMode.Restart else RepeatMode.Reverse,
            if (mask and 4 != 0) StartOffset(0) else StartOffset(initialStartOffset.toInt()),
        )

    /**
     * Remembers an infinite transition at the caller's place in the composition, so each
     * recomposition gets the same transition back and its running animations continue.
     */
    @JvmStatic fun p(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composed(composer) { rememberInfiniteTransition(label) }

    /** tween(durationMillis, delayMillis, easing). */
    @JvmStatic fun r(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing)

    /**
     * Calls a composable lambda as a plain function of the given composer with a changed value of
     * 0. It must run inside an active composition, like any composable call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T)(composer, 0)
}
