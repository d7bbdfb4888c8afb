// Stand-in for MPAndroidChart (com.github.mikephil.charting): renderer.BarChartRenderer, draws the bars, their values and the selected bar.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarChartRenderer(
    @JvmField var mChart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : DataRenderer(animator, viewPortHandler) {
    @JvmField var mBarRect = RectF()
    @JvmField var mBarBuffers: Array<BarBuffer> = arrayOf()
    @JvmField var mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    @JvmField var mBarBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun initBuffers() {
        val data = mChart.barData
        mBarBuffers = Array(data.dataSetCount) { i ->
            val set = data.getDataSetByIndex(i)!!
            BarBuffer(set.entryCount * 4, data.dataSetCount, false)
        }
    }

    override fun drawData(c: Canvas) {
        val data = mChart.barData
        if (mBarBuffers.size != data.dataSetCount) initBuffers()
        data.dataSets.forEachIndexed { i, set ->
            if (set.isVisible) drawDataSet(c, set, i)
        }
    }

    protected open fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY())
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.inverted = mChart.isInverted(dataSet.axisDependency)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        val single = dataSet.colors.size == 1
        if (single) mRenderPaint.color = dataSet.color
        // No bar shadows or borders are drawn here, though the library draws them when they are
        // turned on.
        for (j in 0 until dataSet.entryCount * 4 step 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            if (!single) mRenderPaint.color = dataSet.getColor(j / 4)
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint)
        }
    }

    /** Each bar's value, formatted by its data set, above the bar. */
    override fun drawValues(c: Canvas) {
        val data = mChart.barData
        if (data.entryCount >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) return
        val offset = Utils.convertDpToPixel(4.5f)
        data.dataSets.forEachIndexed { i, set ->
            if (!set.isDrawValuesEnabled || set.entryCount == 0 || i >= mBarBuffers.size) return@forEachIndexed
            // A set without a formatter shows no values here; the library would fall back to a
            // default formatter.
            val formatter = set.valueFormatter ?: return@forEachIndexed
            mValuePaint.textSize = set.valueTextSize
            val buffer = mBarBuffers[i].buffer
            for (j in 0 until set.entryCount) {
                val x = (buffer[j * 4] + buffer[j * 4 + 2]) / 2f
                if (!mViewPortHandler.isInBoundsRight(x)) break
                if (!mViewPortHandler.isInBoundsLeft(x)) continue
                val entry = set.getEntryForIndex(j)
                // The text always goes outside the bar's end here; the library puts it inside when
                // drawing values above bars is off, and flips it for an inverted axis.
                val y = if (entry.y >= 0) buffer[j * 4 + 1] - offset else buffer[j * 4 + 3] + offset + mValuePaint.textSize
                mValuePaint.color = set.getValueTextColor(j)
                c.drawText(formatter.getBarLabel(entry), x, y, mValuePaint)
            }
        }
    }

    fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val data = mChart.barData
        for (high in indices) {
            // Unlike the library, a set with highlighting turned off is still drawn highlighted
            // here.
            val set = data.getDataSetByIndex(high.dataSetIndex) ?: continue
            val e = data.getEntryForHighlight(high) ?: continue
            val trans = mChart.getTransformer(set.axisDependency)
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            val half = data.barWidth / 2f
            val pts = floatArrayOf(e.x - half, maxOf(e.y, 0f), e.x + half, minOf(e.y, 0f))
            trans.pointValuesToPixel(pts)
            mBarRect.set(pts[0], pts[1], pts[2], pts[3])
            high.drawX = mBarRect.centerX()
            high.drawY = mBarRect.top
            c.drawRect(mBarRect, mHighlightPaint)
        }
    }
}
