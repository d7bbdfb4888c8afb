/*
 * A DrawScope lambda that draws a circular progress ring: a faint full circle in the given color,
 * with an arc over it that covers the fraction pct of a full turn.
 */
package app.download

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ProgressArcRenderer(private val pct: Float, private val color: Color) :
    (DrawScope) -> Unit {
    override fun invoke(draw: DrawScope) {
        val stroke = Stroke(width = with(draw) { 2.dp.toPx() }, cap = StrokeCap.Round)
        draw.drawCircle(
            color = color.copy(alpha = 0.1f),
            style = stroke
        )
        // The arc starts at -90 degrees, which is twelve o'clock, so a pct of 0.25 sweeps 90
        // degrees.
        draw.drawArc(
            color = color, startAngle = -90f,
            sweepAngle = pct * 360f, useCenter = false,
            style = stroke
        )
    }
}
