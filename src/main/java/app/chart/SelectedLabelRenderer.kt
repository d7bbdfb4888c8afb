/*
 * Draws x-axis labels as one or two stacked lines and marks the label whose index equals
 * selectedIndex with a shadowed rounded background. drawLabels converts each axis entry to a pixel
 * x and skips entries outside the viewport. It then rebuilds the label text and measures it with
 * the shared labelPaint. It draws the background before the text so the text stays on top.
 */
package app.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.XAxis
import components.values
import renderers.LabelRendererBase
import sessions.flow.Transformer
import state.MutableState
import com.github.mikephil.charting.utils.MPPointF
import viewport.ViewPortHandler

class SelectedLabelRenderer(
    viewPortHandler: ViewPortHandler,
    private val chart: XAxis,
    private val transformer: Transformer,
    private val selectedIndex: MutableState<Int>,
    private val labels: List<String>,
    private val fullLabels: Boolean,
    private val selectedColor: Int,
    private val highlightColor: Int,
    backgroundColor: Int
) : LabelRendererBase(viewPortHandler, chart, transformer) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        setShadowLayer(8f, 0f, 2f, Color.argb(100, 0, 0, 0))
        style = Paint.Style.FILL
    }

    private val horizontalPadding = 20f
    private val verticalPadding = 10f
    private val cornerRadius = 20f
    private val defaultColor = Color.GRAY



    override fun drawLabels(canvas: Canvas, y: Float, offset: MPPointF) {
        val xLabels = chart.values
        // Entries go in the even slots with y left at 0, since only the converted x values are
        // read back.
        val yCopy = FloatArray(xLabels.size * 2)
        for (i in xLabels.indices) yCopy[i * 2] = xLabels[i].toFloat()
        transformer.pointValuesToPixel(yCopy)
        for (k in xLabels.indices) {
            val x = yCopy[k * 2]
            if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsRight(x)) continue

            // Build label text
            val labelIndex = xLabels[k].toInt().coerceIn(labels.indices)
            var label = labels[labelIndex]
            // Without fullLabels the first three characters are dropped. A two-word label then
            // becomes the second word above the uppercased first word, and any other label becomes
            // one uppercased line.
            if (!fullLabels) label = label.drop(3)
            val split = label.split(" ")
            label = if (split.size == 2) split[1] + "\n" + split[0].uppercase() else label.uppercase()
            val lines = label.split("\n")
            val isSelected = labelIndex == selectedIndex.value

            // Measure entire block
            val paint = labelPaint
            val fm = paint.fontMetrics
            val lineHeight = fm.bottom - fm.top
            val blockHeight = lineHeight * lines.size
            val maxLineWidth = lines.maxOf { paint.measureText(it) }

            // The box spans the widest line plus 20 px on each side and runs from 10 px above y to
            // 10 px below the text block.
            val left = x - maxLineWidth / 2 - horizontalPadding
            val right = x + maxLineWidth / 2 + horizontalPadding
            val top = y - verticalPadding
            val bottom = y + blockHeight + verticalPadding

            // Draw rounded background if selected
            if (isSelected) {
                canvas.save()
                val rect = RectF(left, top, right, bottom)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
                canvas.restore()
            }

            // Draw text lines
            lines.forEachIndexed { idx, line ->
                paint.color = if (isSelected) selectedColor
                else if (idx == 0) highlightColor else defaultColor
                // Baselines step by lineHeight from y - blockHeight plus 1.8 or 2.8 lines. With
                // lineHeight 20 and two full lines, they fall at y - 4 and y + 16.
                canvas.drawText(line, x, idx * lineHeight + (y - blockHeight) + (lineHeight * if (fullLabels) 1.8 else 2.8).toFloat(), paint)
            }
        }
    }
}
