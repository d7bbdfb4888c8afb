/*
 * Draws each bar data set as rounded rectangles instead of plain bars. drawDataSet loads the set
 * into its prepared buffer with both animation phases fixed at 1. It converts the values to pixels
 * through the axis transformer, then walks the bars left to right, drawing only those within the
 * viewport with the shared render paint.
 */
package app.chart

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.RectF
import android.util.TypedValue
import animation.ChartAnimator
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import datasets.axis
import providers.BarChart
import providers.BarDataProvider
import renderers.BarRendererBase
import viewport.ViewPortHandler

class BarRenderer(chart: BarChart, animator: ChartAnimator,
                  viewPortHandler: ViewPortHandler) : BarRendererBase(chart, animator, viewPortHandler) {

    private val cornerRadius = 10f

    @Suppress("KotlinConstantConditions")
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val provider = chart as BarDataProvider
        val trans = provider.getTransformer(dataSet.axis)
        barBorderPaint.apply {
            color = dataSet.color
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics)
        }

        val phaseY = 1f
        val barBuffer = barBuffers[index]
        barBuffer.apply {
            this.phaseY = phaseY
            this.phaseX = 1f
        }

        val isSingleColor = dataSet.colors.size == 1
        provider.isInverted(dataSet.axis)

        barBuffer.setBarWidth((chart as BarChart).barData.barWidth)
        barBuffer.inverted = false
        barBuffer.feed(dataSet)
        val buffer = barBuffer.buffer
        trans.pointValuesToPixel(buffer)

        // The buffer holds four floats per bar: left, top, right, bottom. Bars wholly left of the
        // viewport are skipped, and the loop stops at the first bar whose left edge is past the
        // right bound.
        for (j in 0 until buffer.size step 4) {
            if (!viewPortHandler.isInBoundsLeft(buffer[j + 2])) continue
            if (!viewPortHandler.isInBoundsRight(buffer[j])) break
            val barPaint = renderPaint
            // Colors cycle by bar position: with three colors, j = 16 (the fifth bar) gives 16 / 4
            // % 3 = 1, so colors[1].
            barPaint.color = if (isSingleColor) dataSet.color else dataSet.colors[(j / 4 % dataSet.colors.size)]
            val rect = RectF(buffer[j], buffer[j + 1], buffer[j + 2], buffer[j + 3])
            c.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint)
        }
    }
}
