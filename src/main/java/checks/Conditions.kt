/*
 * Forwards an argument check to Guava's Preconditions, which throws IllegalArgumentException when
 * false.
 */
package checks

import com.google.common.base.Preconditions

object Conditions {
    fun requireArgument(expression: Boolean, message: Any) = Preconditions.checkArgument(expression, message)
}
