// Stand-in for MPAndroidChart (com.github.mikephil.charting): renderer.XAxisRenderer, draws the x-axis labels (lines split at "\n").
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class XAxisRenderer(viewPortHandler: ViewPortHandler, @JvmField var mXAxis: XAxis, trans: Transformer?) :
    AxisRenderer(viewPortHandler, trans, mXAxis) {

    /** When zoomed or scrolled, labels are worked out for the visible x range only. */
    override fun computeAxis(min: Float, max: Float, inverted: Boolean) {
        var from = min
        var to = max
        // The inverted argument is never read in this stub; MPAndroidChart swaps the left and
        // right edge values when the axis is inverted.
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            val left = mTrans!!.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop())
            val right = mTrans!!.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop())
            from = left.x.toFloat()
            to = right.x.toFloat()
        }
        computeAxisValues(from, to)
    }

    fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.mEnabled || !mXAxis.mDrawLabels) return
        mAxisLabelPaint.textSize = mXAxis.mTextSize
        mAxisLabelPaint.color = mXAxis.mTextColor
        mAxisLabelPaint.textAlign = Paint.Align.CENTER
        val yOffset = mXAxis.mYOffset
        if (mXAxis.mPosition == XAxis.XAxisPosition.TOP) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, MPPointF(0.5f, 1f))
        } else {
            // Every position other than TOP is drawn below the content here, so TOP_INSIDE,
            // BOTTOM_INSIDE and BOTH_SIDED are not placed as MPAndroidChart places them.
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, MPPointF(0.5f, 0f))
        }
    }

    protected open fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val entries = mXAxis.mEntries
        val positions = FloatArray(entries.size * 2)
        for (i in entries.indices) positions[i * 2] = entries[i]
        mTrans!!.pointValuesToPixel(positions)
        val lineHeight = mAxisLabelPaint.fontSpacing
        for (i in entries.indices) {
            val x = positions[i * 2]
            if (!mViewPortHandler.isInBoundsX(x)) continue
            val lines = mXAxis.getValueFormatter().getAxisLabel(entries[i], mXAxis).split("\n")
            val top = pos - anchor.y * lineHeight * lines.size
            lines.forEachIndexed { n, line -> c.drawText(line, x, top + lineHeight * (n + 1), mAxisLabelPaint) }
        }
    }
}
