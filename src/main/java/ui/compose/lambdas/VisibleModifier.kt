/*
 * Lays out its single child at the child's own measured size but places it at the origin only when
 * the isVisible function returns true, so hidden content keeps its space without being placed. All
 * four intrinsic size queries pass unchanged to the child. Equality and hashing follow the
 * isVisible function's own equals and hashCode. As a single modifier element, it hands only itself
 * to all and foldIn.
 */
package ui.compose.lambdas

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier

/**
 * Layout modifier that keeps the measured size of its content but places it only while [isVisible] returns true.
 */
class VisibleModifier(val isVisible: Function0<Boolean>) : LayoutModifier {
    /**
     * The function is called each time the placement block runs, not during measurement, so the
     * reported width and height stay the same whether or not the child is shown.
     */
    override fun MeasureScope.measure(measurable: Measurable, j: Constraints): MeasureResult {
        val placeable = measurable.measure(j)
        return layout(
            placeable.width,
            placeable.height,
            emptyMap(),
        ) { if (isVisible()) placeable.place(0, 0) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleModifier) return false
        val modifier = other as VisibleModifier
        // Two instances are equal exactly when their functions compare equal, which matches
        // hashCode below.
        if (this.isVisible != modifier.isVisible) return false
        return true
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: androidx.compose.ui.layout.IntrinsicMeasurable,
        size: Int
    ): Int {
        // Forwarding every intrinsic query to the child is consistent with measure, which reports
        // the child's own size.
        return measurable.minIntrinsicWidth(size)
    }

    override fun hashCode(): Int {
        return isVisible.hashCode()
    }

    override fun toString(): String {
        return "VisibleModifier(isVisible=$isVisible)"
    }

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean {
        // This modifier is a single element, so the predicate sees only this instance, and foldIn
        // likewise applies the operation once.
        return predicate.invoke(this) as Boolean
    }

    override fun then(other: Modifier): Modifier {
        return super.then(other)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, size: Int): Int {
        return measurable.maxIntrinsicWidth(size)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, size: Int): Int {
        return measurable.minIntrinsicHeight(size)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, size: Int): Int {
        return measurable.maxIntrinsicHeight(size)
    }

    override fun <R> foldIn(initial: R, operation: (R, androidx.compose.ui.Modifier.Element) -> R): R {
        return operation.invoke(initial, this)
    }
}
