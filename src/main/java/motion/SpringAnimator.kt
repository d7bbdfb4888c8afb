/*
 * Runs a scroll animation in one of two ways. animateFloat runs a decay and animateWithVelocity
 * runs towards a target. Each creates a Ref.FloatRef that it shares with a SpringStep. On every
 * frame, the SpringStep passes a delta to strategy.a and updates the ref. After the run, the
 * animator subtracts the ref from its input distance and builds an a_2 from the remainder.
 */
package motion

import androidx.compose.foundation.gestures.ScrollScope
import D.a_2
import kotlin.jvm.internal.Ref
import z.l_2
import z.m_2
import z.x_2

object SpringAnimator {

    /**
     * Evaluates to 400.
     */
    val threshold: Float = 4.0f * 100.0f

    suspend fun animateFloat(
        strategy: ScrollScope,
        diff: Float,
        animationState: m_2,
        decaySpec: x_2,
        callback: Function1<Float, Unit>
    ): a_2 {
        // SpringStep in mode 0 writes the last animated value here. Once z.e_2.f returns, it tells
        // how far the decay got.
        val state = Ref.FloatRef()
        val spec = animationState
        val floatingPointZero = spec.a() as Number
        // True when spec.a() reads zero. Its negation goes to z.e_2.f.
        val isFiniteFlag = floatingPointZero.toFloat() == 0.0f
        val traced = SpringStep(diff, state, strategy, callback, 0)
        z.e_2.f(spec, decaySpec, !isFiniteFlag, traced)
        // Example: diff 100, with the decay reaching 60, leaves 40.
        val remaining = diff - state.element
        return a_2(remaining, spec)
    }

    suspend fun animateWithVelocity(
        strategy: ScrollScope,
        current: Float,
        floatTarget: Float,
        animationState: m_2,
        spec2: l_2,
        factor: Function1<Float, Unit>
    ): a_2 {
        val state = Ref.FloatRef()
        // Read before the run so that the value read afterwards can be bounded by it in
        // scaleToDirection.
        val velocityNumber = animationState.a() as Number
        val velocityValue = velocityNumber.toFloat()
        val target = current
        val epsilon2 = animationState.a() as Number
        val epsilon2Value = epsilon2.toFloat()
        val isTargetFinite = epsilon2Value == 0.0f
        val traced = SpringStep(floatTarget, state, strategy, factor, 1)
        z.e_2.h(animationState, target, spec2, !isTargetFinite, traced)
        val velocityNumberNew = animationState.a() as Number
        val velocityValueNew = velocityNumberNew.toFloat()
        // Example: an earlier 5 and a later 8 give 5, and an earlier -5 and a later -8 give -5. An
        // earlier 0 gives 0.
        val scaled = scaleToDirection(velocityValueNew, velocityValue)
        // In mode 1, state holds the sum of what strategy consumed. Example: current 100, with 70
        // consumed, leaves 30.
        val diff = current - state.element
        val clamped = z.e_2.l(animationState, 0.0f, scaled, 29)
        return a_2(diff, clamped)
    }

    fun scaleToDirection(
        value: Float,
        previousValue: Float
    ): Float {
        // Clamps value so it cannot go past previousValue in that value's direction, but it does
        // not clamp the sign. Examples: (120, 100) gives 100, (80, 100) gives 80, (-120, -100)
        // gives -100 and (-50, 100) gives -50.
        if (previousValue == 0.0f) return 0.0f
        return if (previousValue > 0) value.coerceAtMost(previousValue) else value.coerceAtLeast(
            previousValue
        )
    }
}
