/*
 * Draws one ring per data entry around the canvas centre, each a faint full circle beneath an arc
 * whose sweep is the entry's share of total, starting at the top. Ring radius grows with index, so
 * the first entry is innermost.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

class DonutChartDrawer(
    val strokeWidth: Float,
    val spacing: Float,
    val padding: Float,
    val data: List<Pair<Any?, Number>>,
    val colors: List<Color>,
    val total: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            val center = Offset(size.width / 2f, size.height / 2f)
            val stroke = Stroke(width = strokeWidth.dp.toPx(), cap = StrokeCap.Round)
            val ringGap = spacing.dp.toPx()
            // The innermost radius adds half the stroke width, half the padding and 4 dp.
            val insetPadding = stroke.width / 2f + (padding.dp.toPx() / 2f) + 4.dp.toPx()
            val ringThickness = stroke.width + ringGap

            data.forEachIndexed { index, point ->
                val color = colors[index % colors.size]
                val backgroundColor = color.copy(alpha = 0.1f)
                val startAngle = -90f
                val fullSweep = 360f
                // A value of 25 with total 100 sweeps 90 degrees clockwise from the top.
                val sweepAngle = (point.second.toFloat() / total) * 360f
                // With a 10 px stroke and a 4 px gap, ring index 2 sits 28 px beyond the innermost
                // radius.
                val ringRadius = insetPadding + ringThickness * index
                val topLeft = Offset(center.x - ringRadius, center.y - ringRadius)
                val arcSize = Size(ringRadius * 2, ringRadius * 2)

                drawArc(
                    color = backgroundColor,
                    startAngle = startAngle,
                    sweepAngle = fullSweep,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke
                )
                drawArc(
                    color = color,
                    startAngle = startAngle,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke
                )
            }
        }
    }
}
