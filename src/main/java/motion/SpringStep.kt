/*
 * Handles one frame for SpringAnimator. It casts the frame to z.k and reads its current value,
 * then offers the change since the last frame to strategy.a. The amount strategy.a returns goes to
 * callback. state is shared with the animator, which reads it once the run ends.
 */
package motion

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// mode 0 drives a decay animation step, any other mode a step towards a target
class SpringStep(
    val target: Float,
    val state: Ref.FloatRef,
    val strategy: ScrollScope,
    val callback: Function1<Float, Unit>,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * p1 must be a z.k, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope: z.k = p1 as z.k
                val absTarget = Math.abs(target)
                // When the value reaches the target's magnitude, the value is clamped to target.
                // scope.a() then runs once, or twice if the consumed amount falls short. state
                // then jumps to the clamped value.
                if (Math.abs((scope.e.value as Number).toFloat()) >= absTarget) {
                    val directionTarget = SpringAnimator.scaleToDirection((scope.e.value as Number).toFloat(), target)
                    val diff = directionTarget - state.element
                    val factor = strategy.a(diff)
                    callback(factor)

                    // Example: diff 10 and factor 9.2 differ by 0.8, which is over 0.5, so
                    // scope.a() runs here.
                    if (Math.abs(diff - factor) > 0.5f) {
                        scope.a()
                    }

                    scope.a()
                    state.element = directionTarget
                } else {
                    // While below target, the raw change since the last frame is offered.
                    val diff = (scope.e.value as Number).toFloat() - state.element
                    val factor = strategy.a(diff)
                    callback(factor)

                    if (Math.abs(diff - factor) > 0.5f) {
                        scope.a()
                    }

                    // Records the new value even if strategy consumed less than it was offered.
                    state.element = (scope.e.value as Number).toFloat()
                }
            }

            else -> {
                val scope: z.k = p1 as z.k
                // The value is clamped so it cannot pass target. Example: target 50 and value 55
                // give 50.
                val directionTarget = SpringAnimator.scaleToDirection((scope.e.value as Number).toFloat(), target)
                val diff = directionTarget - state.element
                val factor = strategy.a(diff)
                callback(factor)

                // This is also true whenever the clamp changed the value, which means the value
                // passed target.
                if (Math.abs(diff - factor) > 0.5f || directionTarget != (scope.e.value as Number).toFloat()) {
                    scope.a()
                }

                // Adds only what was consumed, so state is a running total of consumed distance
                // rather than the animated value.
                state.element += factor
            }
        }
    }
}
