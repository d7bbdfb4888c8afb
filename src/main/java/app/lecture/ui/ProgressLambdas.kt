package app.lecture.ui

import kotlin.jvm.internal.Ref

/**
 * A card's download progress, in percent: kind 1 tells whether the progress row shows (some
 * progress made), kind 2 gives the bar's fraction.
 */
class ProgressLambdas(private val progress: Ref.IntRef, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> progress.element > 0
        else -> progress.element / 100f
    }
}
