package ui.compose.lambdas

import A.y_2
import androidx.fragment.app.v_2
import J0.H_2
import J0.J_2
import J0.K_2
import J0.p_2
import J0.u
import m0.q_2

/**
 * Layout modifier that keeps the measured size of its content but places it only while [isVisible] returns true.
 */
class VisibleModifier(val isVisible: Function0<Boolean>) : u {
    /**
     * The content is measured on every pass with the incoming constraints unchanged. Only
     * placement depends on isVisible.
     */
    override fun f(h: K_2, measurable: H_2, j: Long): J_2 {
        val placeable = measurable.B(j)
        return app.navigation.N(
            placeable.a,
            placeable.b,
            emptyMap(),
            LambdaAction(capturedFirst = this, capturedSecond = placeable, kind = 0)
        )
    }

    /**
     * Equality and hash rest only on the isVisible function. A different function instance makes
     * the modifiers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleModifier) return false
        val modifier = other as VisibleModifier
        if (this.isVisible != modifier.isVisible) return false
        return true
    }

    override fun b(
        scope: p_2,
        measurable: H_2,
        size: Int
    ): Int {
        return y_2.j(this, scope, measurable, size)
    }

    override fun hashCode(): Int {
        return isVisible.hashCode()
    }

    override fun toString(): String {
        return "VisibleModifier(isVisible=$isVisible)"
    }

    /**
     * The predicate must return a Boolean, or the cast throws.
     */
    override fun k(predicate: Function1<Any?, Any?>): Boolean {
        return predicate.invoke(this) as Boolean
    }

    override fun g(other: q_2): q_2 {
        return v_2.d(this, other)
    }

    override fun e(scope: p_2, measurable: H_2, size: Int): Int {
        return y_2.a(this, scope, measurable, size)
    }

    override fun c(scope: p_2, measurable: H_2, size: Int): Int {
        return y_2.g(this, scope, measurable, size)
    }

    override fun h(scope: p_2, measurable: H_2, size: Int): Int {
        return y_2.d(this, scope, measurable, size)
    }

    /**
     * Only this one element is folded into operation.
     */
    override fun i(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        return operation.invoke(initial, this)
    }
}
