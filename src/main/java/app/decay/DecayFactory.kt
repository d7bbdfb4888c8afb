/*
 * Gets a remembered spline-based decay spec from code that holds only a composer. It does this by
 * casting a composable lambda to its compiled two-argument form.
 */
package app.decay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberSplineBasedDecay() called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object DecayFactory {
    /**
     * The spec is remembered at the caller's position in composition, and changed is passed as 0.
     */
    fun remember(composer: Composer): DecayAnimationSpec<Float> {
        val body: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        return (body as Function2<Composer, Int, DecayAnimationSpec<Float>>).invoke(composer, 0)
    }
}
