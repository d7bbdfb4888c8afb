/*
 * Reads the shared IntRef at call time: index 1 answers whether progress is above zero, and any
 * other index returns it divided by 100, so 45 gives 0.45f.
 */
package app.lecture.ui

import kotlin.jvm.internal.Ref

class ProgressLambda(
    val currentProgress: Ref.IntRef,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return currentProgress.element.toFloat() / 100f
            1 -> return currentProgress.element > 0
        }
        return currentProgress.element.toFloat() / 100f
    }

}
