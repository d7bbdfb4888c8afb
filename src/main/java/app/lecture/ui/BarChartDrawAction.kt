package app.lecture.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.i0
import s0.f_2
import v0.d_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import v0.g

class BarChartDrawAction(
    barWidth: MutableState<Float>,
    gapWidth: MutableState<Float>,
    val heightDivider: State<Float>,
    animations: ArrayList<State<Float>>,
    val initialMultipliers: List<Float>,
    val color: Long
) : Function1<DrawScope, Unit> {
    val barWidth: State<Float> = barWidth
    val gapWidth: State<Float> = gapWidth
    val animations: List<State<Float>> = animations

    override fun invoke(scope: DrawScope) {
        val height = f_2.b(scope.g())
        val width = f_2.d(scope.g())
        val centerY = height / 2f
        // Bars are laid out side by side across the width, at most seven of them
        val maxBars = (width / (barWidth.value + gapWidth.value)).toInt().coerceAtMost(7)
        // Leftover width is split evenly on both sides. For example, width 100 with bar 8 and gap
        // 4 fits seven bars using 84, so startX is 8.
        val availableSpace = width - (barWidth.value + gapWidth.value) * maxBars
        val startX = availableSpace / 2f
        // The tallest bar spans half the height, further divided by heightDivider.
        val maxBarHeight = (height / 2f) / heightDivider.value
        var currentX = startX
        for (index in 0 until maxBars) {
            // Animations repeat when there are fewer of them than bars, so the list must not be
            // empty.
            val barAnim = animations[index % animations.size]
            // initialMultipliers needs an entry for every drawn bar, up to seven.
            val multiplier = initialMultipliers[index] + barAnim.value
            // Values above 1 bounce back down instead of overshooting
            val adjustedMultiplier = if (multiplier > 1f) 1f - (multiplier - 1f) else multiplier
            val barHeight = (maxBarHeight - 0f) * adjustedMultiplier + 0f
            val top = centerY - barHeight / 2f
            val bottom = centerY + barHeight / 2f

            // Vertical bar drawn as a line of bar width with a round cap (1), other arguments defaulted (480)
            d_2.g(
                scope,
                color,
                i0.f(currentX, top),
                i0.f(currentX, bottom),
                barWidth.value,
                1,
                0f,
                480
            )
            currentX += barWidth.value + gapWidth.value
        }
    }
}
